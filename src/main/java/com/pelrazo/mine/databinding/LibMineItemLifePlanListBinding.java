/*
 * Binds the life-plan list item layout to typed fields for its five child views. Both inflate
 * overloads inflate R.layout.lib_mine_item_life_plan_list and pass the root to bind. bind looks up
 * each child by ID in a fixed order and either builds the binding or throws, naming the first view
 * it could not find. The fields never change after construction.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class LibMineItemLifePlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvYear;

  private LibMineItemLifePlanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemLifePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemLifePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the item's own root rather than the
    // parent. The parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.lib_mine_item_life_plan_list, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent is dereferenced here, so
      // parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemLifePlanListBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    missingId: {
      missingId = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivIcon";
      RoundImageView ivIcon = (RoundImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateTime";
      TextView tvUpdateTime = (TextView) rootView.findViewById(R.id.tv_update_time);
      if (tvUpdateTime == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = (TextView) rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // but holds all five IDs fails with ClassCastException instead.
      return new LibMineItemLifePlanListBinding((LinearLayout) rootView, ivDelete, ivIcon, tvTitle,
          tvUpdateTime, tvYear);
    }
    // If R.id.iv_icon is absent, missingId still holds "ivIcon" from its last assignment, so the
    // message ends with "ivIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
