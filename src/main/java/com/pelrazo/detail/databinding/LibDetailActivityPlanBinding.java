/*
 * Holds typed references to thirteen required children of a CoordinatorLayout inflated from
 * R.layout.lib_detail_activity_plan. These include an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar, an XTabLayout and a ViewPager. Either inflate overload creates the tree and passes it
 * to bind. bind checks the children in declaration order and calls the private constructor only if
 * all are present. The fields are final, so the binding keeps pointing at the views of the tree it
 * was built from.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.detail.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LibDetailActivityPlanBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout. A root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTopView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final RelativeLayout rlTopNavigation;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, with no cast in bind, so any view class under top_view_alpha_bg is
   * accepted.
   */
  @NonNull
  public final View topViewAlphaBg;

  @NonNull
  public final ImageView topViewBg;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private LibDetailActivityPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlTopView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetting, @NonNull ImageView ivShare,
      @NonNull ImageView ivTeacher, @NonNull RelativeLayout rlTopNavigation,
      @NonNull XTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull View topViewAlphaBg,
      @NonNull ImageView topViewBg, @NonNull TextView tvTopTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlTopView = ctlTopView;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivTeacher = ivTeacher;
    this.rlTopNavigation = rlTopNavigation;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topViewAlphaBg = topViewAlphaBg;
    this.topViewBg = topViewBg;
    this.tvTopTitle = tvTopTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done explicitly below so
    // that root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.lib_detail_activity_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID that findViewById returns null for. If iv_share and toolbar are both
   * missing, the message ends in "ivShare", because toolbar is checked later.
   */
  @NonNull
  public static LibDetailActivityPlanBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "ctlTopView";
      CollapsingToolbarLayout ctlTopView = (CollapsingToolbarLayout) rootView.findViewById(R.id.ctl_top_view);
      if (ctlTopView == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = (ImageView) rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivTeacher";
      ImageView ivTeacher = (ImageView) rootView.findViewById(R.id.iv_teacher);
      if (ivTeacher == null) {
        break missingId;
      }

      missingId = "rlTopNavigation";
      RelativeLayout rlTopNavigation = (RelativeLayout) rootView.findViewById(R.id.rl_top_navigation);
      if (rlTopNavigation == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // This resource ID is R.id.tabLayout, not snake case. The name in missingId is still the
      // field name, as for every other child.
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "topViewAlphaBg";
      View topViewAlphaBg = rootView.findViewById(R.id.top_view_alpha_bg);
      if (topViewAlphaBg == null) {
        break missingId;
      }

      missingId = "topViewBg";
      ImageView topViewBg = (ImageView) rootView.findViewById(R.id.top_view_bg);
      if (topViewBg == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = (TextView) rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen lookups returned non-null views of their cast types before this constructor
      // call.
      return new LibDetailActivityPlanBinding((CoordinatorLayout) rootView, appBarLayout,
          ctlTopView, ivBack, ivSetting, ivShare, ivTeacher, rlTopNavigation, tabLayout, toolbar,
          topViewAlphaBg, topViewBg, tvTopTitle, viewPager);
    }
    // For example, "Missing required view with ID: viewPager" when only view_pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
