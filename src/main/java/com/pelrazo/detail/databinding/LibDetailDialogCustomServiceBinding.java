/*
 * Binds the dialog layout R.layout.lib_detail_dialog_custom_service: a close image, a nested
 * RelativeLayout, two TextViews and a second ImageView under a RelativeLayout root. Callers
 * inflate through the overloads or pass an existing root to bind. bind resolves the five ids in
 * order, builds the binding only when all are present, and otherwise throws, naming the first
 * missing view.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogCustomServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.close_img is also looked up by LibDetailDialogAwardRemarkBinding. Each bind searches only
   * its own rootView, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout rlPlanInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxCodeImg;

  private LibDetailDialogCustomServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull RelativeLayout rlPlanInfo, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull ImageView wxCodeImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.rlPlanInfo = rlPlanInfo;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wxCodeImg = wxCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's root rather than parent. addView on the
    // next line requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_detail_dialog_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogCustomServiceBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "closeImg";
      ImageView closeImg = rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      id = "rlPlanInfo";
      RelativeLayout rlPlanInfo = rootView.findViewById(R.id.rl_plan_info);
      if (rlPlanInfo == null) {
        break missingId;
      }

      id = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = "wxCodeImg";
      ImageView wxCodeImg = rootView.findViewById(R.id.wx_code_img);
      if (wxCodeImg == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, which fails with ClassCastException for a root of any
      // other type.
      return new LibDetailDialogCustomServiceBinding((RelativeLayout) rootView, closeImg,
          rlPlanInfo, tvSave, tvTitle, wxCodeImg);
    }
    // Example: if tv_title and wx_code_img are both absent, only "tvTitle" appears in the message,
    // because the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
