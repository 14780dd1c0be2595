/*
 * Holds the views of a layout whose root is a LinearLayout: a SquareImageView and three TextViews
 * found by R.id.tv_content, R.id.tv_price and R.id.tv_title. Both inflate overloads pass the new
 * tree to bind. bind looks the views up in field order and either returns a holder with all four
 * set or throws a NullPointerException naming the first absent field.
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

import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.detail.R;

/**
 * View binding for the lib_detail_item_dialog_plan_equip_element layout.
 */
public final class LibDetailItemDialogPlanEquipElementBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SquareImageView, so the view under R.id.iv_pic must be of that class or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LibDetailItemDialogPlanEquipElementBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivPic, @NonNull TextView tvContent, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only gives the root its LayoutParams until
    // the optional addView below.
    View root = inflater.inflate(R.layout.lib_detail_item_dialog_plan_equip_element, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDialogPlanEquipElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      SquareImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = "ivPic";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = "tvPrice";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LibDetailItemDialogPlanEquipElementBinding((LinearLayout) rootView, ivPic,
          tvContent, tvPrice, tvTitle);
    }
    // Only the first gap is reported: with tv_content and tv_title both missing, the message ends
    // in tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
