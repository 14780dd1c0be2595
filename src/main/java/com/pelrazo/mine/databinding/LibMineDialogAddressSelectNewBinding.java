/*
 * Wraps the views of R.layout.lib_mine_dialog_address_select_new in typed final fields. The
 * inflate overloads inflate the layout, may attach it, and delegate to bind. bind finds six child
 * views by ID in a fixed order and returns the holder only when all exist; otherwise it throws
 * naming the first missing one.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;
import com.pelrazo.mine.pickerviewnew.AreaView;

public final class LibMineDialogAddressSelectNewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final AreaView addressSelected;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  /**
   * Found by ID among rootView and its descendants, separate from the root itself, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView selectCityTitle;

  private LibMineDialogAddressSelectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull AreaView addressSelected,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView selectCityTitle) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.addressSelected = addressSelected;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.layoutContent = layoutContent;
    this.selectCityTitle = selectCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogAddressSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogAddressSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned View is the layout's top
    // element. parent only shapes its layout params.
    View root = inflater.inflate(R.layout.lib_mine_dialog_address_select_new, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogAddressSelectNewBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // Lookups run top to bottom, and the first null breaks out to the throw without searching for
    // later views.
    missingId: {
      missingId = "addressRecyclerView";
      RecyclerView addressRecyclerView = rootView.findViewById(R.id.address_recycler_view);
      if (addressRecyclerView == null) {
        break missingId;
      }

      // For example, if address_recycler_view is found but address_selected is not, missingId is
      // "addressSelected" at the break, and the message ends with that name. If the ID holds a
      // view that is not an AreaView, the assignment throws ClassCastException instead.
      missingId = "addressSelected";
      AreaView addressSelected = rootView.findViewById(R.id.address_selected);
      if (addressSelected == null) {
        break missingId;
      }

      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogOk";
      TextView dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "layoutContent";
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "selectCityTitle";
      TextView selectCityTitle = rootView.findViewById(R.id.select_city_title);
      if (selectCityTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new LibMineDialogAddressSelectNewBinding((ConstraintLayout) rootView,
          addressRecyclerView, addressSelected, dialogCancel, dialogOk, layoutContent,
          selectCityTitle);
    }
    // missingId names the first view not found, by its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
