/*
 * Binds the test_shadow layout, exposing its RelativeLayout root and the single RecyclerView
 * rvList. Both inflate overloads inflate the layout detached and hand the view to bind. bind
 * throws NullPointerException naming rvList when that child is missing.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.calendar.R;

public final class TestShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private TestShadowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_shadow, parent, false);
    if (attachToParent) {
      // Attaches only on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestShadowBinding bind(@NonNull View rootView) {
    RecyclerView rvList = rootView.findViewById(R.id.rv_list);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }
    // Throws ClassCastException if the bound view is not a RelativeLayout, even when rvList is
    // found.
    return new TestShadowBinding((RelativeLayout) rootView, rvList);
  }
}
