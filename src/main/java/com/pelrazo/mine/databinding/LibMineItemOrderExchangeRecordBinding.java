/*
 * Binds the exchange record item layout to six child views, a LinearLayout and five text views,
 * under a RelativeLayout root. inflate builds R.layout.lib_mine_item_order_exchange_record and
 * hands its root to bind, which finds each child by ID and stops with an exception at the first
 * one absent. Four of the child IDs are the same R.id entries the order bill binding uses, but
 * each binding searches only its own root.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemOrderExchangeRecordBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type and bind casts the passed view
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView toUseTv;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvDateOfPayment;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvType;

  private LibMineItemOrderExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull TextView toUseTv, @NonNull TextView tvConsume,
      @NonNull TextView tvDateOfPayment, @NonNull TextView tvOrderNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.toUseTv = toUseTv;
    this.tvConsume = tvConsume;
    this.tvDateOfPayment = tvDateOfPayment;
    this.tvOrderNum = tvOrderNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemOrderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemOrderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root.
    // attachToRoot stays false so that the returned view is the item root.
    View root = inflater.inflate(R.layout.lib_mine_item_order_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemOrderExchangeRecordBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    missingId: {
      missingId = "titleLayout";
      // Only the cast checks the type here. If R.id.title_layout names a widget that is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "toUseTv";
      TextView toUseTv = (TextView) rootView.findViewById(R.id.to_use_tv);
      if (toUseTv == null) {
        break missingId;
      }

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

      // This is reached only after six non-null lookups, but the root cast can still fail if the
      // layout root is not a RelativeLayout.
      return new LibMineItemOrderExchangeRecordBinding((RelativeLayout) rootView, titleLayout,
          toUseTv, tvConsume, tvDateOfPayment, tvOrderNum, tvType);
    }
    // If R.id.to_use_tv is missing, titleLayout has already been found and the message ends with
    // "toUseTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
