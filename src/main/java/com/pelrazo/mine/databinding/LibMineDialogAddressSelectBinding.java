/*
 * Wraps the views of R.layout.lib_mine_dialog_address_select in typed final fields. The inflate
 * overloads inflate the layout, may add it to a parent, and then call bind. bind finds eleven
 * child views in a fixed order and either returns the complete holder or throws naming the first
 * one it could not find. Instances exist only through bind, so every field is non-null.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.wheelview.view.WheelView;
import com.pelrazo.mine.R;

public final class LibMineDialogAddressSelectBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so this lookup accepts any view type with the matching ID; only its
   * absence causes a failure.
   */
  @NonNull
  public final View bottomLineOfHotCity;

  @NonNull
  public final View bottomLineOfSelectCity;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView hotCityRecyclerview;

  @NonNull
  public final TextView hotCityTitle;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView selectCityTitle;

  private LibMineDialogAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineOfHotCity, @NonNull View bottomLineOfSelectCity,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull RecyclerView hotCityRecyclerview, @NonNull TextView hotCityTitle,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView selectCityTitle) {
    this.rootView = rootView;
    this.bottomLineOfHotCity = bottomLineOfHotCity;
    this.bottomLineOfSelectCity = bottomLineOfSelectCity;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.hotCityRecyclerview = hotCityRecyclerview;
    this.hotCityTitle = hotCityTitle;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.selectCityTitle = selectCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.lib_mine_dialog_address_select, parent, false);
    // When attachToParent is true but parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogAddressSelectBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // Each ID is checked in the order below, and the first null breaks to the throw, skipping all
    // later lookups. An ID that exists but holds a view of another type fails with
    // ClassCastException at its assignment instead.
    missingId: {
      missingId = "bottomLineOfHotCity";
      View bottomLineOfHotCity = rootView.findViewById(R.id.bottom_line_of_hot_city);
      if (bottomLineOfHotCity == null) {
        break missingId;
      }

      missingId = "bottomLineOfSelectCity";
      View bottomLineOfSelectCity = rootView.findViewById(R.id.bottom_line_of_select_city);
      if (bottomLineOfSelectCity == null) {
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

      missingId = "hotCityRecyclerview";
      RecyclerView hotCityRecyclerview = rootView.findViewById(R.id.hot_city_recyclerview);
      if (hotCityRecyclerview == null) {
        break missingId;
      }

      missingId = "hotCityTitle";
      TextView hotCityTitle = rootView.findViewById(R.id.hot_city_title);
      if (hotCityTitle == null) {
        break missingId;
      }

      // For example, if the six lookups above succeed but options1 is absent, missingId is
      // "options1" when the break runs, so the message ends in "options1".
      missingId = "options1";
      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      missingId = "options2";
      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      missingId = "options3";
      WheelView options3 = rootView.findViewById(R.id.options3);
      if (options3 == null) {
        break missingId;
      }

      missingId = "optionspicker";
      LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      missingId = "selectCityTitle";
      TextView selectCityTitle = rootView.findViewById(R.id.select_city_title);
      if (selectCityTitle == null) {
        break missingId;
      }

      // All eleven views were found, so the holder is built with no null fields.
      return new LibMineDialogAddressSelectBinding((ConstraintLayout) rootView, bottomLineOfHotCity,
          bottomLineOfSelectCity, dialogCancel, dialogOk, hotCityRecyclerview, hotCityTitle,
          options1, options2, options3, optionspicker, selectCityTitle);
    }
    // Only a break reaches this line, so missingId always holds the field name of the first failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
