/*
 * Wraps a layout whose root is a RelativeLayout and that exposes no child views, so bind does no
 * lookups and only checks and casts the root before building the holder.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * View binding for the lib_detail_item_comment layout.
 */
public final class LibDetailItemCommentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private LibDetailItemCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and a non-null parent only supplies LayoutParams; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.lib_detail_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemCommentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and the holder would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LibDetailItemCommentBinding((RelativeLayout) rootView);
  }
}
