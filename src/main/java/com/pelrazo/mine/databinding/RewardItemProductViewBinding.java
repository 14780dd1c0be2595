/*
 * Wraps the reward_item_product_view layout, whose root is a RelativeLayout, exposing its
 * container, image, name and three text views as final fields. Both inflate methods funnel into
 * bind. bind resolves each child by id in declaration order and throws a NullPointerException
 * naming the first one missing. A successful bind therefore yields fields that are all non-null.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class RewardItemProductViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView integralName;

  @NonNull
  public final TextView integralTv;

  /**
   * bind requires the product_image view to be a RoundImageView or subclass; any other class fails
   * with ClassCastException at lookup.
   */
  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final TextView productName;

  private RewardItemProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView exchangeNum,
      @NonNull TextView integralName, @NonNull TextView integralTv,
      @NonNull RoundImageView productImage, @NonNull TextView productName) {
    this.rootView = rootView;
    this.container = container;
    this.exchangeNum = exchangeNum;
    this.integralName = integralName;
    this.integralTv = integralTv;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned for bind; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reward_item_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemProductViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before every lookup, so a break carries the name of the view that
    // failed. For example, if exchange_num is absent, the throw reports "exchangeNum" and
    // integral_name onward are not searched.
    missingId: {
      id = R.id.container;
      missingId = "container";
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      missingId = "exchangeNum";
      TextView exchangeNum = rootView.findViewById(id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.integral_name;
      missingId = "integralName";
      TextView integralName = rootView.findViewById(id);
      if (integralName == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      missingId = "integralTv";
      TextView integralTv = rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      missingId = "productImage";
      RoundImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      missingId = "productName";
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // Every local here is non-null, since each null check before it would have left the block;
      // the cast requires the root to be a RelativeLayout.
      return new RewardItemProductViewBinding((RelativeLayout) rootView, container, exchangeNum,
          integralName, integralTv, productImage, productName);
    }
    // Reached only by a break, never by falling off the block, because the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
