/*
 * Inflates the lib_detail_dialog_plan_equip layout and keeps final references to its
 * RelativeLayout root, the ImageView at iv_close, the RecyclerView at rv_list and the TextView at
 * tv_equipment. Either inflate overload hands the new tree to bind. bind checks the three ids in
 * field order and builds the binding only when none is missing.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogPlanEquipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEquipment;

  private LibDetailDialogPlanEquipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvEquipment) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvEquipment = tvEquipment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPlanEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPlanEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // addView below then attaches the tree, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_dialog_plan_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPlanEquipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      missingId = "tvEquipment";
      TextView tvEquipment = rootView.findViewById(R.id.tv_equipment);
      if (tvEquipment == null) {
        break missingView;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // RelativeLayout shows up as ClassCastException, not as a missing view.
      return new LibDetailDialogPlanEquipBinding((RelativeLayout) rootView, ivClose, rvList,
          tvEquipment);
    }
    // Example: a tree that has iv_close and rv_list but no tv_equipment throws with the message
    // ending in tvEquipment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
