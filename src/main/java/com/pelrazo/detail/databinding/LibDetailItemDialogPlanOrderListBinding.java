/*
 * Gives typed access to the views of the plan order list item layout. Both inflate methods inflate
 * the layout and pass its root to bind. Callers can also call bind on a root they inflated
 * themselves. bind looks up nine child views by ID, and only when all are present does it build
 * the binding through the private constructor, so each public field is non-null afterwards.
 * Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.pelrazo.detail.databinding;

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
import com.pelrazo.detail.R;

public final class LibDetailItemDialogPlanOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSku;

  private LibDetailItemDialogPlanOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivSelect, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayTime, @NonNull TextView tvPayment,
      @NonNull TextView tvPlanName, @NonNull TextView tvRefundStatus, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayment = tvPayment;
    this.tvPlanName = tvPlanName;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDialogPlanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDialogPlanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent, while attaching is done below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lib_detail_item_dialog_plan_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDialogPlanOrderListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each step stores its field name before the lookup, so a break jumps to the throw with that
    // name; when several views are missing, the first in this order is reported.
    missingId: {
      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvPayment";
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      missingId = "tvPlanName";
      TextView tvPlanName = rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      missingId = "tvRefundStatus";
      TextView tvRefundStatus = rootView.findViewById(R.id.tv_refund_status);
      if (tvRefundStatus == null) {
        break missingId;
      }

      missingId = "tvSku";
      TextView tvSku = rootView.findViewById(R.id.tv_sku);
      if (tvSku == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new LibDetailItemDialogPlanOrderListBinding((LinearLayout) rootView, ivPic, ivSelect,
          tvOrderNum, tvOrderStatus, tvPayTime, tvPayment, tvPlanName, tvRefundStatus, tvSku);
    }
    // Example: if iv_pic is found but iv_select is not, missingId is "ivSelect" and the message
    // reads "Missing required view with ID: ivSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
