/*
 * Binds the lib_mine_activity_reward_center layout to nineteen typed view fields under a
 * RelativeLayout root. The view types come from AndroidX, Material and third-party widget
 * libraries, along with the project's own RoundImageView and TopNavigationView. Either inflate
 * overload produces the root and passes it to bind. bind looks up every field by ID in declaration
 * order and builds the instance only when all nineteen are found. The private constructor is
 * reached only from bind, so a caller holding an already inflated view can call bind directly.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LibMineActivityRewardCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final TextView expirationReminder;

  /**
   * Typed as AppCompatTextView, as is sortComprehensive. The view found at runtime must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final RoundImageView ivHeaderRoundImage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final TextView rewardIntegral;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView sortComprehensive;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This and topNavigationTitle have the same type. Only their IDs, top_navigation and
   * top_navigation_title, tell them apart.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TopNavigationView topNavigationTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSearch;

  /**
   * This is a separate view from llUserInfo: user_info and ll_user_info are distinct IDs of
   * different layout types.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the views by position in declaration order. Fields of one type, such as the two
   * TopNavigationViews or the TextViews, would swap silently if the argument order changed.
   */
  private LibMineActivityRewardCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner bottomBanner,
      @NonNull TextView expirationReminder, @NonNull AppCompatTextView filterTv,
      @NonNull RoundImageView ivHeaderRoundImage, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llUserInfo, @NonNull TextView rewardDetail,
      @NonNull TextView rewardIntegral, @NonNull TextView rewardTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView sortComprehensive,
      @NonNull SlidingTabLayout tabLayout, @NonNull TopNavigationView topNavigation,
      @NonNull TopNavigationView topNavigationTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvSearch, @NonNull ConstraintLayout userInfo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomBanner = bottomBanner;
    this.expirationReminder = expirationReminder;
    this.filterTv = filterTv;
    this.ivHeaderRoundImage = ivHeaderRoundImage;
    this.llSearch = llSearch;
    this.llUserInfo = llUserInfo;
    this.rewardDetail = rewardDetail;
    this.rewardIntegral = rewardIntegral;
    this.rewardTitle = rewardTitle;
    this.smartRefresh = smartRefresh;
    this.sortComprehensive = sortComprehensive;
    this.tabLayout = tabLayout;
    this.topNavigation = topNavigation;
    this.topNavigationTitle = topNavigationTitle;
    this.tvNickname = tvNickname;
    this.tvSearch = tvSearch;
    this.userInfo = userInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so parent only supplies layout params. Attaching is done below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lib_mine_activity_reward_center, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root stays in parent even if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityRewardCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The found view is cast to the field's type on assignment. A view that has the ID but the
      // wrong class throws ClassCastException rather than the missing-view error.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        missingId = "appbarLayout";
        break missingId;
      }
      Banner bottomBanner = rootView.findViewById(R.id.bottom_banner);
      if (bottomBanner == null) {
        missingId = "bottomBanner";
        break missingId;
      }
      TextView expirationReminder = rootView.findViewById(R.id.expiration_reminder);
      if (expirationReminder == null) {
        missingId = "expirationReminder";
        break missingId;
      }
      AppCompatTextView filterTv = rootView.findViewById(R.id.filter_tv);
      if (filterTv == null) {
        missingId = "filterTv";
        break missingId;
      }
      RoundImageView ivHeaderRoundImage = rootView.findViewById(R.id.iv_header_round_image);
      if (ivHeaderRoundImage == null) {
        missingId = "ivHeaderRoundImage";
        break missingId;
      }
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        missingId = "llUserInfo";
        break missingId;
      }
      TextView rewardDetail = rootView.findViewById(R.id.reward_detail);
      if (rewardDetail == null) {
        missingId = "rewardDetail";
        break missingId;
      }
      TextView rewardIntegral = rootView.findViewById(R.id.reward_integral);
      if (rewardIntegral == null) {
        missingId = "rewardIntegral";
        break missingId;
      }
      TextView rewardTitle = rootView.findViewById(R.id.reward_title);
      if (rewardTitle == null) {
        missingId = "rewardTitle";
        break missingId;
      }
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }
      AppCompatTextView sortComprehensive = rootView.findViewById(R.id.sort_comprehensive);
      if (sortComprehensive == null) {
        missingId = "sortComprehensive";
        break missingId;
      }
      // Unlike the others, this ID is camelCase (R.id.tabLayout). The missing-view message still
      // uses the field name, "tabLayout".
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      // If top_navigation and top_navigation_title are both absent, only "topNavigation" is
      // reported, because lookups stop at the first failure.
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }
      TopNavigationView topNavigationTitle = rootView.findViewById(R.id.top_navigation_title);
      if (topNavigationTitle == null) {
        missingId = "topNavigationTitle";
        break missingId;
      }
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        missingId = "tvSearch";
        break missingId;
      }
      ConstraintLayout userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        missingId = "userInfo";
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      // The cast on the root happens only after all nineteen lookups succeed.
      return new LibMineActivityRewardCenterBinding((RelativeLayout) rootView, appbarLayout,
          bottomBanner, expirationReminder, filterTv, ivHeaderRoundImage, llSearch, llUserInfo,
          rewardDetail, rewardIntegral, rewardTitle, smartRefresh, sortComprehensive, tabLayout,
          topNavigation, topNavigationTitle, tvNickname, tvSearch, userInfo, viewPager);
    }
    // The message names the field, not the resource ID. For example, a missing bottom_banner gives
    // "Missing required view with ID: bottomBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
