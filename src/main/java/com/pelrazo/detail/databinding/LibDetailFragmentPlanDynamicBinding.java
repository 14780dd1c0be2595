/*
 * Binds the plan-dynamic layout, a LinearLayout root holding a LibDetailThreeItemLinearLayout and
 * a ViewPager. bind finds the filter first and the pager second. It records each name before its
 * lookup, so a missing view's name reaches the thrown message. Inflation through either overload
 * ends in the same bind, so both entry points apply identical checks.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.detail.R;
import com.pelrazo.detail.widget.LibDetailThreeItemLinearLayout;

public final class LibDetailFragmentPlanDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibDetailThreeItemLinearLayout threeItemFilter;

  @NonNull
  public final ViewPager viewPager;

  private LibDetailFragmentPlanDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LibDetailThreeItemLinearLayout threeItemFilter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.threeItemFilter = threeItemFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "threeItemFilter";
      // The result is cast to LibDetailThreeItemLinearLayout at assignment, so the layout must
      // declare that widget class at three_item_filter; a different class throws
      // ClassCastException.
      LibDetailThreeItemLinearLayout threeItemFilter = rootView.findViewById(R.id.three_item_filter);
      // If both views are missing, only threeItemFilter is named, because this check breaks before
      // the pager lookup runs.
      if (threeItemFilter == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new LibDetailFragmentPlanDynamicBinding((LinearLayout) rootView, threeItemFilter,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
