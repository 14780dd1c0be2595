/*
 * Binds the lib_mine_activity_reward_list layout to ten typed view fields under a RelativeLayout
 * root. Either inflate overload inflates the layout and passes it to bind. bind resolves each
 * field by ID and returns an instance only when all ten exist. Otherwise it throws
 * NullPointerException naming the first missing field.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityRewardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expirationReminder;

  /**
   * layoutContent, layoutTab and rewardInfo are all ConstraintLayouts. In the constructor call,
   * only argument position keeps them apart.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout rewardInfo;

  @NonNull
  public final TextView rewardIntegral;

  @NonNull
  public final TextView rewardTitle;

  /**
   * tabLeft and tabRight are plain TextViews with separate IDs. Nothing in this class links them
   * to viewPager.
   */
  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments arrive from bind in declaration order. Same-typed ones, such as the three
   * ConstraintLayouts or the TextViews, would be silently misassigned if reordered.
   */
  private LibMineActivityRewardListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expirationReminder, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutTab, @NonNull ConstraintLayout rewardInfo,
      @NonNull TextView rewardIntegral, @NonNull TextView rewardTitle, @NonNull TextView tabLeft,
      @NonNull TextView tabRight, @NonNull TopNavigationView topNavigation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.expirationReminder = expirationReminder;
    this.layoutContent = layoutContent;
    this.layoutTab = layoutTab;
    this.rewardInfo = rewardInfo;
    this.rewardIntegral = rewardIntegral;
    this.rewardTitle = rewardTitle;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.topNavigation = topNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.lib_mine_activity_reward_list, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityRewardListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // IDs such as expiration_reminder, reward_integral and top_navigation also appear in the
      // reward center binding. findViewById searches only this root's tree, so the two layouts do
      // not clash.
      TextView expirationReminder = rootView.findViewById(R.id.expiration_reminder);
      if (expirationReminder == null) {
        missingId = "expirationReminder";
        break missingId;
      }
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }
      ConstraintLayout layoutTab = rootView.findViewById(R.id.layout_tab);
      if (layoutTab == null) {
        missingId = "layoutTab";
        break missingId;
      }
      ConstraintLayout rewardInfo = rootView.findViewById(R.id.reward_info);
      if (rewardInfo == null) {
        missingId = "rewardInfo";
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
      TextView tabLeft = rootView.findViewById(R.id.tab_left);
      if (tabLeft == null) {
        missingId = "tabLeft";
        break missingId;
      }
      TextView tabRight = rootView.findViewById(R.id.tab_right);
      if (tabRight == null) {
        missingId = "tabRight";
        break missingId;
      }
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new LibMineActivityRewardListBinding((RelativeLayout) rootView, expirationReminder,
          layoutContent, layoutTab, rewardInfo, rewardIntegral, rewardTitle, tabLeft, tabRight,
          topNavigation, viewPager);
    }
    // This line is reached only through a break. A missing tab_right, for example, gives "Missing
    // required view with ID: tabRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
