/*
 * Gives typed access to the system-alert dialog layout: a LinearLayout root holding four TextViews
 * named tvCancel, tvConfirm, tvPublish and tvTeacher. Callers get an instance either by inflating
 * R.layout.lib_detail_dialog_system_alert with an inflate overload or by handing an existing tree
 * to bind, and inflate always ends in bind. bind resolves the four children in a fixed order and
 * stops at the first one missing.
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

public final class LibDetailDialogSystemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTeacher;

  private LibDetailDialogSystemAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPublish,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPublish = tvPublish;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogSystemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the inflated root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogSystemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_dialog_system_alert, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation so that bind always receives the layout root
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogSystemAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvPublish";
      TextView tvPublish = rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }

      missingId = "tvTeacher";
      TextView tvTeacher = rootView.findViewById(R.id.tv_teacher);
      if (tvTeacher == null) {
        break missingId;
      }

      // All four lookups succeeded; a missing view never reaches this line because its break jumps
      // straight to the throw below.
      return new LibDetailDialogSystemAlertBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvPublish, tvTeacher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
