/*
 * Binds the lib_mine_activity_plan_habit_course layout to fields for an ImageView, an XTabLayout,
 * a TopNavigationView and a ViewPager under a LinearLayout root. inflate produces the tree and
 * bind checks the four ids one after another. bind hands back a binding only when every id
 * resolves. The binding connects none of these views to each other; linking the tab layout and
 * pager is left to whoever holds it.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

/** Plan habit course (view_pager, tab_layout, iv_add_habit). */
public final class LibMineActivityPlanHabitCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddHabit;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only path in, which keeps every non-null field non-null.
   */
  private LibMineActivityPlanHabitCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddHabit, @NonNull XTabLayout tabLayout,
      @NonNull TopNavigationView topNavigation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddHabit = ivAddHabit;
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
  public static LibMineActivityPlanHabitCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityPlanHabitCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the new root with matching LayoutParams.
    // Adding it afterwards keeps that root as the value given to bind.
    View root = inflater.inflate(R.layout.lib_mine_activity_plan_habit_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityPlanHabitCourseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Order is ivAddHabit, tabLayout, topNavigation, viewPager. A layout missing both tab_layout
     // and view_pager reports only tabLayout.
     missingId: {
      missingId = "ivAddHabit";
      ImageView ivAddHabit = rootView.findViewById(R.id.iv_add_habit);
      if (ivAddHabit == null) {
        break missingId;
      }

      missingId = "tabLayout";
      XTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new LibMineActivityPlanHabitCourseBinding((LinearLayout) rootView, ivAddHabit,
          tabLayout, topNavigation, viewPager);
    }
    // The message carries the camelCase field name, for example "viewPager", not the XML id
    // view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
