/*
 * Holds typed references to the 13 child views of one item layout with a LinearLayout root: two
 * square image slots in square containers, their weight and YaoWei texts, and four numbered texts.
 * The same children, by ID name, also appear in LibDetailItemTipsBinding, but here both the root
 * and llRoot are LinearLayouts rather than RelativeLayouts. inflate feeds bind, which returns a
 * complete instance or throws at the first missing child.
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
import com.pelrazo.base.widget.SquareRelativeLayout;
import com.pelrazo.detail.R;

public final class LibDetailItemTipsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivLeft;

  @NonNull
  public final SquareImageView ivRight;

  /**
   * Typed LinearLayout here, unlike the RelativeLayout of the same ID in LibDetailItemTipsBinding;
   * if the root itself carried ll_root, findViewById would return the root and this field would
   * equal rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SquareRelativeLayout rlLeft;

  @NonNull
  public final SquareRelativeLayout rlRight;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLeftWeight;

  @NonNull
  public final TextView tvLeftYaoWei;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRightWeight;

  @NonNull
  public final TextView tvRightYaoWei;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; bind is its only caller and passes the 13 children in this exact order, so a new
   * child must be added in the same position here, in bind's lookups and in its final call.
   */
  private LibDetailItemTipsPicBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivLeft, @NonNull SquareImageView ivRight,
      @NonNull LinearLayout llRoot, @NonNull SquareRelativeLayout rlLeft,
      @NonNull SquareRelativeLayout rlRight, @NonNull TextView tvFour,
      @NonNull TextView tvLeftWeight, @NonNull TextView tvLeftYaoWei, @NonNull TextView tvOne,
      @NonNull TextView tvRightWeight, @NonNull TextView tvRightYaoWei, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvFour = tvFour;
    this.tvLeftWeight = tvLeftWeight;
    this.tvLeftYaoWei = tvLeftYaoWei;
    this.tvOne = tvOne;
    this.tvRightWeight = tvRightWeight;
    this.tvRightYaoWei = tvRightYaoWei;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemTipsPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so no container supplies LayoutParams for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemTipsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added once, by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_detail_item_tips_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemTipsPicBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each null lookup breaks to the throw with missingId naming the view just checked; a full
    // pass returns from inside, so the throw runs only on failure.
    missingId: {
      missingId = "ivLeft";
      // The cast requires iv_left to be a SquareImageView or subclass, otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      SquareImageView ivLeft = (SquareImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      SquareImageView ivRight = (SquareImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "rlLeft";
      SquareRelativeLayout rlLeft = (SquareRelativeLayout) rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      missingId = "rlRight";
      SquareRelativeLayout rlRight = (SquareRelativeLayout) rootView.findViewById(R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      missingId = "tvFour";
      TextView tvFour = (TextView) rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      missingId = "tvLeftWeight";
      TextView tvLeftWeight = (TextView) rootView.findViewById(R.id.tv_left_weight);
      if (tvLeftWeight == null) {
        break missingId;
      }

      missingId = "tvLeftYaoWei";
      TextView tvLeftYaoWei = (TextView) rootView.findViewById(R.id.tv_left_yao_wei);
      if (tvLeftYaoWei == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = (TextView) rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvRightWeight";
      TextView tvRightWeight = (TextView) rootView.findViewById(R.id.tv_right_weight);
      if (tvRightWeight == null) {
        break missingId;
      }

      missingId = "tvRightYaoWei";
      TextView tvRightYaoWei = (TextView) rootView.findViewById(R.id.tv_right_yao_wei);
      if (tvRightYaoWei == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = (TextView) rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // All locals are non-null here, and the root cast throws ClassCastException unless the given
      // view is a LinearLayout.
      return new LibDetailItemTipsPicBinding((LinearLayout) rootView, ivLeft, ivRight, llRoot,
          rlLeft, rlRight, tvFour, tvLeftWeight, tvLeftYaoWei, tvOne, tvRightWeight, tvRightYaoWei,
          tvThree, tvTwo);
    }
    // Only the first missing child is named, by field: a layout lacking both tv_one and tv_two
    // reports "Missing required view with ID: tvOne", since tv_one is searched first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
