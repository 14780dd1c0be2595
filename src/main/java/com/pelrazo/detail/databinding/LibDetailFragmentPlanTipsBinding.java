/*
 * Binds the plan-tips layout with the same shape as LibDetailFragmentPlanDynamicBinding: a
 * LinearLayout root, a LibDetailThreeItemLinearLayout filter and a ViewPager, resolved by the same
 * two-step bind. Apart from the class name, only the layout resource differs,
 * R.layout.lib_detail_fragment_plan_tips. Both bindings therefore accept any tree that carries the
 * three_item_filter and view_pager IDs under a LinearLayout root.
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

public final class LibDetailFragmentPlanTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibDetailThreeItemLinearLayout threeItemFilter;

  @NonNull
  public final ViewPager viewPager;

  private LibDetailFragmentPlanTipsBinding(@NonNull LinearLayout rootView,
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
  public static LibDetailFragmentPlanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_tips, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; the one-argument overload never reaches this
      // branch because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "threeItemFilter";
      LibDetailThreeItemLinearLayout threeItemFilter = rootView.findViewById(R.id.three_item_filter);
      if (threeItemFilter == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the top
      // view is not a LinearLayout.
      return new LibDetailFragmentPlanTipsBinding((LinearLayout) rootView, threeItemFilter,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
