/*
 * Binds the item_pdp_spec_textview layout, exposing its content container and the tvSpec text.
 * Callers inflate fresh through either inflate overload or wrap an existing view with bind; every
 * path ends in bind's ID lookups.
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

public final class ItemPdpSpecTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvSpec;

  private ItemPdpSpecTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.content = content;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpSpecTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpSpecTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params while
    // leaving the add to the branch below.
    View root = inflater.inflate(R.layout.item_pdp_spec_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpSpecTextviewBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of the labelled block skips the constructor and lands on the throw, with
    // missingId holding the last name assigned, e.g. tvSpec when only tv_spec is absent.
    missingView: {
      missingId = "content";
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingView;
      }

      missingId = "tvSpec";
      TextView tvSpec = (TextView) rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingView;
      }

      // Getting here means both lookups returned non-null.
      return new ItemPdpSpecTextviewBinding((RelativeLayout) rootView, content, tvSpec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
