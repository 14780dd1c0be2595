/*
 * Binds the order bill item layout to four text views under a LinearLayout root. The static
 * inflate methods produce the view tree and route it through bind. bind resolves each child by ID
 * and stops at the first missing one with an exception that names it, and getRoot returns the root
 * given to bind.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemOrderBillBinding implements ViewBinding {
  /**
   * The root is kept private, so callers reach it only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvDateOfPayment;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvType;

  private LibMineItemOrderBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConsume,
      @NonNull TextView tvDateOfPayment, @NonNull TextView tvOrderNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvConsume = tvConsume;
    this.tvDateOfPayment = tvDateOfPayment;
    this.tvOrderNum = tvOrderNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so no container supplies layout params for
    // the root's layout_* XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemOrderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_order_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemOrderBillBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    // Lookups run in the order tvConsume, tvDateOfPayment, tvOrderNum, tvType. If two views are
    // missing, only the first in this order is reported.
    missingId: {
      missingId = "tvConsume";
      TextView tvConsume = (TextView) rootView.findViewById(R.id.tv_consume);
      if (tvConsume == null) {
        break missingId;
      }

      missingId = "tvDateOfPayment";
      TextView tvDateOfPayment = (TextView) rootView.findViewById(R.id.tv_date_of_payment);
      if (tvDateOfPayment == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so every field passed here is non-null.
      return new LibMineItemOrderBillBinding((LinearLayout) rootView, tvConsume, tvDateOfPayment,
          tvOrderNum, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
