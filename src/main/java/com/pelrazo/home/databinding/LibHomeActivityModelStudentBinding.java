/*
 * Binds the model-student screen layout, rooted in a LinearLayout, to typed fields for an
 * XTabLayout, a TopNavigationView and a ViewPager. It has the same shape as the classification
 * binding but inflates a different layout. Callers get a binding through inflate or bind, and bind
 * returns only after all three lookups succeed.
 */
package com.pelrazo.home.databinding;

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
import com.pelrazo.home.R;

public final class LibHomeActivityModelStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  private LibHomeActivityModelStudentBinding(@NonNull LinearLayout rootView,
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
  public static LibHomeActivityModelStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivityModelStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; attachToParent then decides, and true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lib_home_activity_model_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeActivityModelStudentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order is tabLayout, topNavigation, viewPager; missingId tracks the one being tried,
    // so the throw below names the first missing view.
    missingId: {
      id = R.id.tabLayout;
      missingId = "tabLayout";
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      missingId = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast.
      return new LibHomeActivityModelStudentBinding((LinearLayout) rootView, tabLayout,
          topNavigation, viewPager);
    }
    // For a layout without top_navigation, execution breaks after the second lookup and the
    // message ends in topNavigation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
