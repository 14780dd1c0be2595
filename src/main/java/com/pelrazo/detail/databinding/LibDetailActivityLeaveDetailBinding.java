/*
 * Binds a LinearLayout tree from R.layout.lib_detail_activity_leave_detail to six typed fields:
 * five TextViews and one UserInfoView. The inflate overloads create the tree and hand its root to
 * bind. bind finds each child by ID, stops at the first missing one and otherwise builds the
 * binding, so every field is set once and non-null.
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

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.UserInfoView;

public final class LibDetailActivityLeaveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Private, so a binding can only be built by bind after all of its null checks.
   */
  private LibDetailActivityLeaveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateTime, @NonNull TextView tvDay,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.lib_detail_activity_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_cancel is absent, no other lookup runs and the exception names "tvCancel". Later IDs are
   * only checked once all earlier ones are found.
   */
  @NonNull
  public static LibDetailActivityLeaveDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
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

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "userInfoView";
      // The cast requires the view under user_info_view to be a UserInfoView or a subclass.
      // Otherwise ClassCastException is thrown here rather than the NullPointerException below.
      UserInfoView userInfoView = (UserInfoView) rootView.findViewById(R.id.user_info_view);
      if (userInfoView == null) {
        break missingId;
      }

      return new LibDetailActivityLeaveDetailBinding((LinearLayout) rootView, tvCancel, tvCreateTime,
          tvDay, tvEndTime, tvStartTime, userInfoView);
    }
    // Appends the field name to the fixed prefix, e.g. "Missing required view with ID: tvEndTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
