/*
 * Wraps a layout whose root is a LinearLayout and whose only bound child is the TextView under
 * R.id.tv_title. The inflate overloads create the tree and pass it to bind. bind either returns
 * the holder or throws a NullPointerException naming tvTitle.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * View binding for the lib_detail_item_dialog_plan_equip_title layout.
 */
public final class LibDetailItemDialogPlanEquipTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LibDetailItemDialogPlanEquipTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lib_detail_item_dialog_plan_equip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even when tv_title
      // was found.
      return new LibDetailItemDialogPlanEquipTitleBinding((LinearLayout) rootView, tvTitle);
    }
    // The message names the field, not the resource: a missing R.id.tv_title gives "Missing
    // required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
