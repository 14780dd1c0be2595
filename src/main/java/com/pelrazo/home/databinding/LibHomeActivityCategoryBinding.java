/*
 * Binds the category screen layout to typed fields for a RecyclerView, a SlidingTabLayout, a
 * banner and a ViewPager under a RelativeLayout root. Callers either inflate the layout or pass an
 * existing root to bind. Both paths end in bind, which checks the four ids in a fixed order and
 * builds the binding only when all of them are found.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.home.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public final class LibHomeActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAllTime;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final ViewPager viewPager;

  private LibHomeActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAllTime, @NonNull SlidingTabLayout tabLayout,
      @NonNull Banner topBanner, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rvAllTime = rvAllTime;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the add happens below, and a
    // null parent with attachToParent true fails at that add.
    View root = inflater.inflate(R.layout.lib_home_activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block is a single exit for failures: id and missingId always hold the lookup in
    // progress, so the exception reports the first missing view of rvAllTime, tabLayout, topBanner
    // and viewPager, in that order.
    missingId: {
      id = R.id.rv_all_time;
      missingId = "rvAllTime";
      RecyclerView rvAllTime = (RecyclerView) rootView.findViewById(id);
      if (rvAllTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      missingId = "topBanner";
      Banner topBanner = (Banner) rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new LibHomeActivityCategoryBinding((RelativeLayout) rootView, rvAllTime, tabLayout,
          topBanner, viewPager);
    }
    // Example: a layout without top_banner passes the first two checks and then throws with
    // "topBanner" appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
