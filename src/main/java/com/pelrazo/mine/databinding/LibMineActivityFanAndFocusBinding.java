/*
 * Binds the lib_mine_activity_fan_and_focus layout, whose LinearLayout root holds an XTabLayout,
 * the top navigation and a ViewPager, all exposed as final fields. inflate builds the tree and
 * passes its root to bind. bind looks up the three children by id and builds the binding only when
 * all are present.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityFanAndFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup returned non-null. No pager or tab setup happens
   * here.
   */
  private LibMineActivityFanAndFocusBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull TopNavigationView topNavigation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topNavigation = topNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityFanAndFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityFanAndFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches separately below, so bind receives
    // this layout's root rather than parent.
    View root = inflater.inflate(R.layout.lib_mine_activity_fan_and_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityFanAndFocusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Lookups run tabLayout, then topNavigation, then viewPager. If tab_layout is absent, the
    // other two are never searched and the message names tabLayout.
    missingId: {
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException even
      // when all three children exist.
      return new LibMineActivityFanAndFocusBinding((LinearLayout) rootView, tabLayout,
          topNavigation, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
