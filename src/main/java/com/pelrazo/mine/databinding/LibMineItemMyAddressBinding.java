/*
 * Binds the address list item layout, rooted in a ConstraintLayout, to typed fields for five
 * children: four text views and one image view. Either inflate overload inflates
 * R.layout.lib_mine_item_my_address and calls bind. bind finds each child by ID in alphabetical
 * field order and returns a binding only when all five are present; otherwise it throws a
 * NullPointerException naming the missing field.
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

public final class LibMineItemMyAddressBinding implements ViewBinding {
  /**
   * This is the item root as given to bind. It is typed as ConstraintLayout, so bind fails with
   * ClassCastException if it is handed a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final ImageView imgAddressEdit;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhoneNumber;

  private LibMineItemMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultTag, @NonNull TextView detailAddress,
      @NonNull ImageView imgAddressEdit, @NonNull TextView receiverName,
      @NonNull TextView receiverPhoneNumber) {
    this.rootView = rootView;
    this.defaultTag = defaultTag;
    this.detailAddress = detailAddress;
    this.imgAddressEdit = imgAddressEdit;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_my_address, parent, false);
    if (attachToParent) {
      // The view is added here instead of by the inflater, so the returned root is the item itself
      // and bind searches inside it, not inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemMyAddressBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    missingId: {
      missingId = "defaultTag";
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout. A view of another type under this ID causes ClassCastException.
      TextView defaultTag = (TextView) rootView.findViewById(R.id.default_tag);
      if (defaultTag == null) {
        break missingId;
      }

      missingId = "detailAddress";
      TextView detailAddress = (TextView) rootView.findViewById(R.id.detail_address);
      if (detailAddress == null) {
        break missingId;
      }

      missingId = "imgAddressEdit";
      ImageView imgAddressEdit = (ImageView) rootView.findViewById(R.id.img_address_edit);
      if (imgAddressEdit == null) {
        break missingId;
      }

      missingId = "receiverName";
      TextView receiverName = (TextView) rootView.findViewById(R.id.receiver_name);
      if (receiverName == null) {
        break missingId;
      }

      missingId = "receiverPhoneNumber";
      TextView receiverPhoneNumber = (TextView) rootView.findViewById(R.id.receiver_phone_number);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      return new LibMineItemMyAddressBinding((ConstraintLayout) rootView, defaultTag, detailAddress,
          imgAddressEdit, receiverName, receiverPhoneNumber);
    }
    // For example, a layout without R.id.receiver_phone_number passes the first four checks and
    // fails with a message ending in "receiverPhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
