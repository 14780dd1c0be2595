/*
 * Binds the reward_item_status_view layout: a RelativeLayout root holding a container, product
 * image and name, and text views named for a status, an integral number, an operate action and a
 * create time. Callers inflate through inflate, or pass an existing root to bind directly. bind
 * checks each of the seven children in turn and throws on the first absent one. The constructor is
 * private and called only from bind, so a binding is never built with a missing view.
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

public final class RewardItemStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final TextView operate;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Only stores references; non-null is guaranteed by bind's checks rather than by this
   * constructor.
   */
  private RewardItemStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView integralNumber,
      @NonNull TextView operate, @NonNull RoundImageView productImage,
      @NonNull TextView productName, @NonNull TextView statusTitle, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.container = container;
    this.integralNumber = integralNumber;
    this.operate = operate;
    this.productImage = productImage;
    this.productName = productName;
    this.statusTitle = statusTitle;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated root rather than the parent the inflater
    // would return when attaching; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.reward_item_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemStatusViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow field order from container to tvCreateTime, stopping at the first null. For
    // example, a layout with every child except status_title throws "Missing required view with
    // ID: statusTitle" after five successful lookups, and tv_create_time is never searched.
    missingId: {
      id = R.id.container;
      missingId = "container";
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.integral_number;
      missingId = "integralNumber";
      TextView integralNumber = rootView.findViewById(id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.operate;
      missingId = "operate";
      TextView operate = rootView.findViewById(id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.product_image;
      missingId = "productImage";
      // findViewById casts to RoundImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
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

      id = R.id.status_title;
      missingId = "statusTitle";
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the RelativeLayout cast rejects any other
      // root type with ClassCastException.
      return new RewardItemStatusViewBinding((RelativeLayout) rootView, container, integralNumber,
          operate, productImage, productName, statusTitle, tvCreateTime);
    }
    // missingId is always set here, since it is assigned before each lookup that can break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
