/*
 * Inflates the lib_detail_dialog_plan_exit layout and keeps final references to its RelativeLayout
 * root, the Buttons at btn_confirm and btn_guess_later, the ImageView at iv_close and the
 * LinearLayout at ll_top. Because the constructor is private, every instance comes from bind. bind
 * checks the four ids in declaration order and throws on the first absent one.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogPlanExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGuessLater;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  private LibDetailDialogPlanExitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnGuessLater, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGuessLater = btnGuessLater;
    this.ivClose = ivClose;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPlanExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPlanExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachToParent decides below whether
    // addView runs. It must not be true when the parent is null.
    View root = inflater.inflate(R.layout.lib_detail_dialog_plan_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPlanExitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingView;
      }

      missingId = "btnGuessLater";
      Button btnGuessLater = rootView.findViewById(R.id.btn_guess_later);
      if (btnGuessLater == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingView;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after all
      // four views were found.
      return new LibDetailDialogPlanExitBinding((RelativeLayout) rootView, btnConfirm,
          btnGuessLater, ivClose, llTop);
    }
    // If btn_guess_later is the first id missing, missingId still reads "btnGuessLater" when the
    // block is left, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
