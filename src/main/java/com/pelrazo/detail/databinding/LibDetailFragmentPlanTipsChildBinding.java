/*
 * Wraps an inflated layout whose root is a LinearLayout and holds the one child found by
 * R.id.rv_list. Both inflate overloads build the view tree and pass it to bind. bind looks the
 * child up and throws if it is absent; otherwise it returns a holder whose final fields are set
 * once, and getRoot hands back the same root that was bound.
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

/**
 * View binding for the lib_detail_fragment_plan_tips_child layout.
 */
public final class LibDetailFragmentPlanTipsChildBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  private LibDetailFragmentPlanTipsChildBinding(@NonNull LinearLayout rootView,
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
  public static LibDetailFragmentPlanTipsChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanTipsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams for the
    // root; any attaching happens below.
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_tips_child, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanTipsChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = "rvList";
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // rv_list was found.
      return new LibDetailFragmentPlanTipsChildBinding((LinearLayout) rootView, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
