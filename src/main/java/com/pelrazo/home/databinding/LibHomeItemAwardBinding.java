/*
 * Holds typed references to the nine child views of the lib_home_item_award layout, whose root is
 * a LinearLayout. Callers either inflate the layout, which then binds it, or call bind directly on
 * a root they already hold. bind resolves the views in the order the fields are declared and
 * constructs the binding only when none is missing. On the first missing view it throws a
 * NullPointerException whose message carries that view's field name.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.home.R;

public final class LibHomeItemAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton awardItemRbtn;

  @NonNull
  public final ImageView detailClickImg;

  /**
   * One of two LinearLayout fields besides the root; llRoot is the other. Despite their names,
   * both are found by their own ids and need not be the root itself.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LibHomeItemAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton awardItemRbtn, @NonNull ImageView detailClickImg,
      @NonNull LinearLayout itemLayout, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull TextView tvPrice, @NonNull TextView tvStockNum,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.awardItemRbtn = awardItemRbtn;
    this.detailClickImg = detailClickImg;
    this.itemLayout = itemLayout;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.tvPrice = tvPrice;
    this.tvStockNum = tvStockNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LibHomeItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot set to false, so parent only supplies layout params.
    // The attaching, if any, is done explicitly below.
    View root = inflater.inflate(R.layout.lib_home_item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemAwardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup, so a break always reports the view that just
      // failed, never an earlier one.
      id = R.id.award_item_rbtn;
      missingId = "awardItemRbtn";
      RadioButton awardItemRbtn = rootView.findViewById(id);
      if (awardItemRbtn == null) {
        break missingId;
      }

      id = R.id.detail_click_img;
      missingId = "detailClickImg";
      ImageView detailClickImg = rootView.findViewById(id);
      if (detailClickImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      missingId = "itemLayout";
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // Example: if tv_price is absent but every earlier id resolves, bind throws "Missing
      // required view with ID: tvPrice". The tv_stock_num, tv_subtitle and tv_title lookups never
      // run.
      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      missingId = "tvStockNum";
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new LibHomeItemAwardBinding((LinearLayout) rootView, awardItemRbtn, detailClickImg,
          itemLayout, ivPic, llRoot, tvPrice, tvStockNum, tvSubtitle, tvTitle);
    }
    // Reached only through a break out of the labelled block, with missingId naming the failed
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
