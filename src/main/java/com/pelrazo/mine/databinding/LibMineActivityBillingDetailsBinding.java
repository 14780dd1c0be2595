/*
 * Binds the lib_mine_activity_billing_details layout, whose LinearLayout root holds an XTabLayout,
 * the top navigation bar and a ViewPager. inflate creates the tree and passes its root to bind.
 * bind resolves each view by ID, stores them in final fields, and throws on the first one missing.
 * Nothing here links tabLayout to viewPager; the caller does that.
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

public final class LibMineActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final ViewPager viewPager;

  private LibMineActivityBillingDetailsBinding(@NonNull LinearLayout rootView,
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
  public static LibMineActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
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

      // The root must be a LinearLayout for this cast to hold.
      return new LibMineActivityBillingDetailsBinding((LinearLayout) rootView, tabLayout,
          topNavigation, viewPager);
    }
    // This line is reached only through a break, so missingId always holds the name of the view
    // whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
