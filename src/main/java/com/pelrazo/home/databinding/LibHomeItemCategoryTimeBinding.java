/*
 * Holds the views of one inflated item layout: the root LinearLayout plus four child views kept as
 * final fields, so callers do not have to look them up again. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by resource id and creates the instance
 * only when all four are present. After construction the fields never change, so one instance can
 * stay paired with its view for as long as that view lives.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.home.R;

public final class LibHomeItemCategoryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShadowLayout viewColor;

  private LibHomeItemCategoryTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llRoot, @NonNull TextView tvTime, @NonNull ShadowLayout viewColor) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemCategoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemCategoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent still supplies layout
    // params for the root, and adding the view with addView afterwards keeps root pointing at the
    // inflated view rather than at the parent that inflate would otherwise return. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.lib_home_item_category_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemCategoryTimeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // first absent view in this order. If iv_select and tv_time are both absent, the message ends
    // in "ivSelect".
    missingId: {
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewColor";
      ShadowLayout viewColor = rootView.findViewById(R.id.view_color);
      if (viewColor == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LibHomeItemCategoryTimeBinding((LinearLayout) rootView, ivSelect, llRoot, tvTime,
          viewColor);
    }
    // Only a break reaches this line, and the message carries the field name (such as "tvTime"),
    // not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
