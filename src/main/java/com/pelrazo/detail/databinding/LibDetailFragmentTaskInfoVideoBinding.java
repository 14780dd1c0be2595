/*
 * Holds six views of a layout rooted in a CoordinatorLayout: an AppBarLayout, a
 * CollapsingToolbarLayout, a RatioFrameLayout, an XTabLayout, a CzVideoPlayer and a ViewPager.
 * Both inflate overloads converge on bind. bind looks each view up by id in declaration order and
 * returns a holder only if all of them are found, throwing otherwise.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.RatioFrameLayout;
import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.CzVideoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding for the lib_detail_fragment_task_info_video layout.
 */
public final class LibDetailFragmentTaskInfoVideoBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTopView;

  @NonNull
  public final RatioFrameLayout flPlayerContainer;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CzVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private LibDetailFragmentTaskInfoVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlTopView,
      @NonNull RatioFrameLayout flPlayerContainer, @NonNull XTabLayout tabLayout,
      @NonNull CzVideoPlayer videoPlayer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlTopView = ctlTopView;
    this.flPlayerContainer = flPlayerContainer;
    this.tabLayout = tabLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentTaskInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentTaskInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only lends LayoutParams to the root until
    // the optional addView below.
    View root = inflater.inflate(R.layout.lib_detail_fragment_task_info_video, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentTaskInfoVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = "appBarLayout";
        break missingId;
      }
      CollapsingToolbarLayout ctlTopView = rootView.findViewById(R.id.ctl_top_view);
      if (ctlTopView == null) {
        id = "ctlTopView";
        break missingId;
      }
      RatioFrameLayout flPlayerContainer = rootView.findViewById(R.id.fl_player_container);
      if (flPlayerContainer == null) {
        id = "flPlayerContainer";
        break missingId;
      }
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = "tabLayout";
        break missingId;
      }
      CzVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = "videoPlayer";
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = "viewPager";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after all
      // six lookups succeeded.
      return new LibDetailFragmentTaskInfoVideoBinding((CoordinatorLayout) rootView, appBarLayout,
          ctlTopView, flPlayerContainer, tabLayout, videoPlayer, viewPager);
    }
    // Only the first missing view is reported: if flPlayerContainer and videoPlayer are both
    // absent, the message names flPlayerContainer, since it is looked up third and videoPlayer
    // fifth.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
