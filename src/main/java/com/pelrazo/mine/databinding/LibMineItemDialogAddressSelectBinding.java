/*
 * Wraps the lib_mine_item_dialog_address_select layout in an object with typed references to its
 * ConstraintLayout root and its TextView with id city_item. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind does the single lookup and throws
 * before construction if it fails, so every instance it returns holds non-null views.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemDialogAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityItem;

  private LibMineItemDialogAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityItem) {
    this.rootView = rootView;
    this.cityItem = cityItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the call returns the new layout rather than the
    // parent. The parent is still passed so its layout params apply, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.lib_mine_item_dialog_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemDialogAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.city_item;
      TextView cityItem = rootView.findViewById(id);
      if (cityItem == null) {
        missingId = "cityItem";
        break missingId;
      }

      return new LibMineItemDialogAddressSelectBinding((ConstraintLayout) rootView, cityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
