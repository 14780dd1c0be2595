/*
 * Maps the lib_mine_activity_personal_page layout, rooted in a CoordinatorLayout, onto seventeen
 * final fields. They cover its app bar, collapsing toolbar, toolbar, image views, text views,
 * layouts and refresh list. inflate builds the tree and passes it to bind, which resolves every
 * view by id in field declaration order. The binding is constructed only after all seventeen are
 * found; if any is missing, nothing is built and the exception names that field. Callers get one
 * object whose references all point into the same tree.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** Personal page. */
public final class LibMineActivityPersonalPageBinding implements ViewBinding {
  /**
   * The CoordinatorLayout from which every lookup in bind starts; getRoot hands back this exact
   * instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTopView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlTopNavigation;

  @NonNull
  public final GSUIRefreshList rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topViewBg;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvMyDynamic;

  @NonNull
  public final TextView tvMyDynamicNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind after each argument has been checked for null. The
   * argument order must match the call at the end of bind.
   */
  private LibMineActivityPersonalPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlTopView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlTopNavigation, @NonNull GSUIRefreshList rvList,
      @NonNull Toolbar toolbar, @NonNull ImageView topViewBg, @NonNull TextView tvEditInfo,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocusNum, @NonNull TextView tvMyDynamic,
      @NonNull TextView tvMyDynamicNum, @NonNull TextView tvName, @NonNull TextView tvSelectTime,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlTopView = ctlTopView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.rlTopNavigation = rlTopNavigation;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.topViewBg = topViewBg;
    this.tvEditInfo = tvEditInfo;
    this.tvFansNum = tvFansNum;
    this.tvFocusNum = tvFocusNum;
    this.tvMyDynamic = tvMyDynamic;
    this.tvMyDynamicNum = tvMyDynamicNum;
    this.tvName = tvName;
    this.tvSelectTime = tvSelectTime;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from the parent's type
    // without adding it. The return value is then the new root, which bind needs.
    View root = inflater.inflate(R.layout.lib_mine_activity_personal_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // missingId is reassigned before each lookup, so at any break it names exactly the view whose
     // lookup returned null.
     missingId: {
      missingId = "appBarLayout";
      // findViewById's generic result is cast on assignment here. A view with the right id but a
      // different class makes this line throw ClassCastException rather than break.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "ctlTopView";
      CollapsingToolbarLayout ctlTopView = rootView.findViewById(R.id.ctl_top_view);
      if (ctlTopView == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "rlTopNavigation";
      RelativeLayout rlTopNavigation = rootView.findViewById(R.id.rl_top_navigation);
      if (rlTopNavigation == null) {
        break missingId;
      }

      // rv_list is also looked up by the order exchange record binding. Lookups are scoped to this
      // root, so sharing an id across layouts does not collide.
      missingId = "rvList";
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "topViewBg";
      ImageView topViewBg = rootView.findViewById(R.id.top_view_bg);
      if (topViewBg == null) {
        break missingId;
      }

      missingId = "tvEditInfo";
      TextView tvEditInfo = rootView.findViewById(R.id.tv_edit_info);
      if (tvEditInfo == null) {
        break missingId;
      }

      missingId = "tvFansNum";
      TextView tvFansNum = rootView.findViewById(R.id.tv_fans_num);
      if (tvFansNum == null) {
        break missingId;
      }

      missingId = "tvFocusNum";
      TextView tvFocusNum = rootView.findViewById(R.id.tv_focus_num);
      if (tvFocusNum == null) {
        break missingId;
      }

      missingId = "tvMyDynamic";
      TextView tvMyDynamic = rootView.findViewById(R.id.tv_my_dynamic);
      if (tvMyDynamic == null) {
        break missingId;
      }

      missingId = "tvMyDynamicNum";
      TextView tvMyDynamicNum = rootView.findViewById(R.id.tv_my_dynamic_num);
      if (tvMyDynamicNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSelectTime";
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All seventeen references go to the constructor in declaration order. A reordered parameter
      // list paired with an unchanged call could still compile and silently mix up same-typed
      // views such as the TextViews.
      return new LibMineActivityPersonalPageBinding((CoordinatorLayout) rootView, appBarLayout,
          ctlTopView, ivAvatar, ivBack, llUserInfo, rlTopNavigation, rvList, toolbar, topViewBg,
          tvEditInfo, tvFansNum, tvFocusNum, tvMyDynamic, tvMyDynamicNum, tvName, tvSelectTime,
          tvTopTitle);
    }
    // Example: if tv_fans_num is missing, ten lookups succeed first, missingId is "tvFansNum", and
    // the message is "Missing required view with ID: tvFansNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
