/*
 * Binds the layout_stor_pop_window layout, exposing its single RecyclerView as a field. Both
 * inflate overloads funnel into bind, which resolves that one child and throws if it is absent.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LayoutStorPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView popLayout;

  private LayoutStorPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView popLayout) {
    this.rootView = rootView;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStorPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the root is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stor_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStorPopWindowBinding bind(@NonNull View rootView) {
    // With one child there is no labelled block; the null check throws directly with the fixed
    // name popLayout.
    RecyclerView popLayout = (RecyclerView) rootView.findViewById(R.id.pop_layout);
    if (popLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("popLayout"));
    }
    // The cast requires the layout root to be a RelativeLayout.
    return new LayoutStorPopWindowBinding((RelativeLayout) rootView, popLayout);
  }
}
