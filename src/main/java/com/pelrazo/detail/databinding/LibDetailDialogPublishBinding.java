/*
 * Inflates the lib_detail_dialog_publish layout and keeps final references to its LinearLayout
 * root and the three TextViews at tv_cancel, tv_publish and tv_teacher. Both inflate overloads end
 * in bind, which looks the three up in that order and builds the binding only if all are found.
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

public final class LibDetailDialogPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTeacher;

  private LibDetailDialogPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPublish, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only gives the root its layout params. With attachToParent true, addView
    // runs below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.lib_detail_dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingView;
      }

      missingId = "tvPublish";
      TextView tvPublish = rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        break missingView;
      }

      missingId = "tvTeacher";
      TextView tvTeacher = rootView.findViewById(R.id.tv_teacher);
      if (tvTeacher == null) {
        break missingView;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast, even though every
      // TextView was found.
      return new LibDetailDialogPublishBinding((LinearLayout) rootView, tvCancel, tvPublish,
          tvTeacher);
    }
    // Example: a tree without tv_publish throws after the first check passes, with the message
    // ending in tvPublish.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
