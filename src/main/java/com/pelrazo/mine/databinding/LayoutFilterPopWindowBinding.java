/*
 * Binds the layout_filter_pop_window layout, exposing its RecyclerView and reset text view as
 * fields. The inflate overloads build the tree and hand it to bind, which resolves popLayout first
 * and resetBtn second, throwing a NullPointerException that names whichever lookup failed first.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LayoutFilterPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView popLayout;

  @NonNull
  public final TextView resetBtn;

  private LayoutFilterPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView popLayout, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterPopWindowBinding bind(@NonNull View rootView) {
    String missingId;
    // If pop_layout is absent the break happens before resetBtn is looked up, so the message names
    // popLayout even when both are missing.
    missingView: {
      missingId = "popLayout";
      RecyclerView popLayout = (RecyclerView) rootView.findViewById(R.id.pop_layout);
      if (popLayout == null) {
        break missingView;
      }

      missingId = "resetBtn";
      TextView resetBtn = (TextView) rootView.findViewById(R.id.reset_btn);
      if (resetBtn == null) {
        break missingView;
      }

      // The root view is cast to RelativeLayout and throws ClassCastException if it is another
      // type.
      return new LayoutFilterPopWindowBinding((RelativeLayout) rootView, popLayout, resetBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
