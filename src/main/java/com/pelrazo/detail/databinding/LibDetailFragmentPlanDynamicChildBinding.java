/*
 * Binds the plan-dynamic child layout, whose LinearLayout root holds a single GSUIRefreshList
 * exposed as rvList. With just one child to find, bind skips the labeled block and throws at once
 * if the lookup returns null.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.detail.R;

public final class LibDetailFragmentPlanDynamicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  private LibDetailFragmentPlanDynamicChildBinding(@NonNull LinearLayout rootView,
      @NonNull GSUIRefreshList rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_dynamic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanDynamicChildBinding bind(@NonNull View rootView) {
    // The result is cast to GSUIRefreshList on assignment, so a view with the rv_list ID of
    // another class fails with ClassCastException instead of the null check below.
    GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }

    // The top view must be a LinearLayout for this cast.
    return new LibDetailFragmentPlanDynamicChildBinding((LinearLayout) rootView, rvList);
  }
}
