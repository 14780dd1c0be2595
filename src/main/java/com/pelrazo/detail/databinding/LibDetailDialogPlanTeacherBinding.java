/*
 * Inflates the lib_detail_dialog_plan_teacher layout and keeps final references to its
 * LinearLayout root and five views under it: a LinearLayout at rl_plan_info, three TextViews at
 * tv_cancel, tv_copy and tv_title, and an ImageView at wx_code_img. Either inflate overload passes
 * the new tree to bind. bind finds the five views under the tree and returns a binding only when
 * none is missing.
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

import com.pelrazo.detail.R;

public final class LibDetailDialogPlanTeacherBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlPlanInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxCodeImg;

  private LibDetailDialogPlanTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlPlanInfo, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle, @NonNull ImageView wxCodeImg) {
    this.rootView = rootView;
    this.rlPlanInfo = rlPlanInfo;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.wxCodeImg = wxCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPlanTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPlanTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_dialog_plan_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPlanTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "rlPlanInfo";
      LinearLayout rlPlanInfo = rootView.findViewById(R.id.rl_plan_info);
      if (rlPlanInfo == null) {
        break missingView;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingView;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "wxCodeImg";
      ImageView wxCodeImg = rootView.findViewById(R.id.wx_code_img);
      if (wxCodeImg == null) {
        break missingView;
      }

      // The cast to LinearLayout comes after all five lookups, so a tree that has every id but
      // another root type still throws ClassCastException.
      return new LibDetailDialogPlanTeacherBinding((LinearLayout) rootView, rlPlanInfo, tvCancel,
          tvCopy, tvTitle, wxCodeImg);
    }
    // Example: a tree lacking only wx_code_img passes four checks and throws with the message
    // ending in wxCodeImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
