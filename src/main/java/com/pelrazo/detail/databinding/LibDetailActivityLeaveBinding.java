/*
 * Holds typed references to six required children of a LinearLayout inflated from
 * R.layout.lib_detail_activity_leave. The inflate overloads create the tree and pass it to bind.
 * bind checks each child in turn and calls the private constructor only when all six are found, so
 * every public field is non-null once a binding exists.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailActivityLeaveBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvStartTime;

  private LibDetailActivityLeaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvDay, @NonNull TextView tvEndTime, @NonNull TextView tvRecord,
      @NonNull TextView tvRemainingDays, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvRecord = tvRecord;
    this.tvRemainingDays = tvRemainingDays;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens separately so that
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.lib_detail_activity_leave, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent ID in declaration order decides the message. If both tv_day and tv_record are
   * missing, the message ends in "tvDay", because the check for tv_record is never reached.
   */
  @NonNull
  public static LibDetailActivityLeaveBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvRecord";
      TextView tvRecord = (TextView) rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      missingId = "tvRemainingDays";
      TextView tvRemainingDays = (TextView) rootView.findViewById(R.id.tv_remaining_days);
      if (tvRemainingDays == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views of the expected classes.
      return new LibDetailActivityLeaveBinding((LinearLayout) rootView, btnConfirm, tvDay,
          tvEndTime, tvRecord, tvRemainingDays, tvStartTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
