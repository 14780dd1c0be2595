/*
 * Gives typed, non-null references to the status text and user info widget inside one item layout
 * whose root is a LinearLayout. inflate builds the views and hands the root to bind; bind finds
 * each child and either returns a fully set instance or throws.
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

public final class LibDetailItemLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private LibDetailItemLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus,
      @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root, while attachment is
    // left to the next step; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.lib_detail_item_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "userInfoView";
      UserInfoView userInfoView = (UserInfoView) rootView.findViewById(R.id.user_info_view);
      if (userInfoView == null) {
        break missingId;
      }

      return new LibDetailItemLeaveBinding((LinearLayout) rootView, tvStatus, userInfoView);
    }
    // Reached only through a break. The message names the field, so a layout lacking
    // user_info_view gives "Missing required view with ID: userInfoView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
