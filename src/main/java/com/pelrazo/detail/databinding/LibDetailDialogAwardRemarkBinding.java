/*
 * Exposes the views of the dialog layout R.layout.lib_detail_dialog_award_remark as typed final
 * fields: a confirm button, a close image, an EditText and a title TextView under a
 * ConstraintLayout root. Inflating and binding an existing root both end in bind. bind checks the
 * four ids in order and throws on the first that is missing, so callers never get a binding with a
 * null view.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogAwardRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmRemark;

  @NonNull
  public final ImageView closeImg;

  /**
   * Declared as EditText, so the view under R.id.order_remark_content must be an EditText or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText orderRemarkContent;

  @NonNull
  public final TextView orderRemarkTitle;

  private LibDetailDialogAwardRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmRemark, @NonNull ImageView closeImg,
      @NonNull EditText orderRemarkContent, @NonNull TextView orderRemarkTitle) {
    this.rootView = rootView;
    this.btnConfirmRemark = btnConfirmRemark;
    this.closeImg = closeImg;
    this.orderRemarkContent = orderRemarkContent;
    this.orderRemarkTitle = orderRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogAwardRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogAwardRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because false is passed. parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.lib_detail_dialog_award_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogAwardRemarkBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "btnConfirmRemark";
      Button btnConfirmRemark = rootView.findViewById(R.id.btn_confirm_remark);
      if (btnConfirmRemark == null) {
        break missingId;
      }

      id = "closeImg";
      ImageView closeImg = rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      id = "orderRemarkContent";
      EditText orderRemarkContent = rootView.findViewById(R.id.order_remark_content);
      if (orderRemarkContent == null) {
        break missingId;
      }

      id = "orderRemarkTitle";
      TextView orderRemarkTitle = rootView.findViewById(R.id.order_remark_title);
      if (orderRemarkTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LibDetailDialogAwardRemarkBinding((ConstraintLayout) rootView, btnConfirmRemark,
          closeImg, orderRemarkContent, orderRemarkTitle);
    }
    // Example: with close_img absent the message is "Missing required view with ID: closeImg".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
