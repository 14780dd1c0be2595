/*
 * Gives typed access to the name text and selected-state image inside the item_area layout. Both
 * inflate overloads end in bind, which looks up each child by ID and throws if one is absent, so
 * any returned binding has all fields set.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrAreaName;

  @NonNull
  public final ImageView addrAreaSelected;

  private ItemAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addrAreaName,
      @NonNull ImageView addrAreaSelected) {
    this.rootView = rootView;
    this.addrAreaName = addrAreaName;
    this.addrAreaSelected = addrAreaSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the parent supply layout params; the
    // view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup so a failed lookup breaks out with that view's name,
    // e.g. a missing addr_area_selected yields a message ending in addrAreaSelected.
    missingView: {
      missingId = "addrAreaName";
      TextView addrAreaName = (TextView) rootView.findViewById(R.id.addr_area_name);
      if (addrAreaName == null) {
        break missingView;
      }

      missingId = "addrAreaSelected";
      ImageView addrAreaSelected = (ImageView) rootView.findViewById(R.id.addr_area_selected);
      if (addrAreaSelected == null) {
        break missingView;
      }

      return new ItemAreaBinding((ConstraintLayout) rootView, addrAreaName, addrAreaSelected);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
