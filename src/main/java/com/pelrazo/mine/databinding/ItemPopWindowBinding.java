/*
 * Binds the item_pop_window layout, exposing a RelativeLayout with ID index and a text view as
 * fields. Whichever entry point is used, the view tree reaches bind, which checks each ID in turn
 * and throws a NullPointerException naming the first absent one.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class ItemPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout index;

  @NonNull
  public final TextView text;

  private ItemPopWindowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout index,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.index = index;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopWindowBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // missingId tracks the lookup in progress; if R.id.index is absent the block breaks
      // immediately and text is never looked up.
      missingId = "index";
      RelativeLayout index = (RelativeLayout) rootView.findViewById(R.id.index);
      if (index == null) {
        break missingView;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingView;
      }

      // Only reached when both children were found.
      return new ItemPopWindowBinding((RelativeLayout) rootView, index, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
