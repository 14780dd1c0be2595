/*
 * Holds the views of one item layout: a LinearLayout root and eight child views, two of them
 * further LinearLayouts and one a RoundImageView. The inflate overloads produce the tree and hand
 * it to bind. bind looks up each id in a fixed order and creates the binding only if every lookup
 * returns a view. All fields are final and set once in the private constructor, so bind is the
 * only way to create an instance.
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

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.home.R;

public final class LibHomeItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout subnameLayout;

  @NonNull
  public final TextView subnameTitle;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView upTriangle;

  private LibHomeItemPlanBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout subnameLayout,
      @NonNull TextView subnameTitle, @NonNull TextView tvJoinNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ImageView upTriangle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.subnameLayout = subnameLayout;
    this.subnameTitle = subnameTitle;
    this.tvJoinNum = tvJoinNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.upTriangle = upTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only for layout params and attachToRoot false, so it returns the
    // item view. The explicit addView call attaches it when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.lib_home_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemPlanBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups stop at the first null, so the reported name depends on this order. If
    // subname_layout and up_triangle are both absent, the third step breaks and the message ends
    // in "subnameLayout"; the later steps never run.
    missingId: {
      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llRoot";
      // The search includes the root view itself, so an ll_root id on the root makes llRoot the
      // same object as rootView.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "subnameLayout";
      LinearLayout subnameLayout = rootView.findViewById(R.id.subname_layout);
      if (subnameLayout == null) {
        break missingId;
      }

      missingId = "subnameTitle";
      TextView subnameTitle = rootView.findViewById(R.id.subname_title);
      if (subnameTitle == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "upTriangle";
      // This is the last of the eight checks, so this name is reported only when every earlier
      // view was found.
      ImageView upTriangle = rootView.findViewById(R.id.up_triangle);
      if (upTriangle == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type; a different root type
      // throws ClassCastException here.
      return new LibHomeItemPlanBinding((LinearLayout) rootView, ivPic, llRoot, subnameLayout,
          subnameTitle, tvJoinNum, tvPrice, tvTitle, upTriangle);
    }
    // The text joins a fixed prefix with the stored field name, for example "Missing required view
    // with ID: tvPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
