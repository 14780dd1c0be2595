/*
 * Binds the classification screen layout, rooted in a LinearLayout, to typed fields for an
 * XTabLayout, a TopNavigationView and a ViewPager. Both inflate overloads end in bind, which
 * resolves each id in turn and throws naming the first absent view. A binding is therefore only
 * built when all three children exist.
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

public final class LibHomeActivityClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  private LibHomeActivityClassificationBinding(@NonNull LinearLayout rootView,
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
  public static LibHomeActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_home_activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeActivityClassificationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup, so when a lookup returns null the break leaves
    // it naming that field for the exception message.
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

      // Requires the root to be a LinearLayout; any other root type fails on this cast.
      return new LibHomeActivityClassificationBinding((LinearLayout) rootView, tabLayout,
          topNavigation, viewPager);
    }
    // Example: a root that has tabLayout and top_navigation but no view_pager throws with a
    // message ending in viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
