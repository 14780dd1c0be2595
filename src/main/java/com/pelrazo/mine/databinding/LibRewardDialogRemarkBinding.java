/*
 * Binds the lib_reward_dialog_remark layout, whose root must be a ConstraintLayout, to a Button,
 * an ImageView, an EditText and a TextView. inflate builds the tree and hands it to bind, which
 * looks up btn_confirm_remark, close_img, order_remark_content and order_remark_title in that
 * order. The object is constructed only after all four are found, so each field is set once and
 * never null.
 */
package com.pelrazo.mine.databinding;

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

import com.pelrazo.mine.R;

/**
 * Unlike the other reward bindings, the root type here is ConstraintLayout, and getRoot returns it
 * with that type.
 */
public final class LibRewardDialogRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmRemark;

  @NonNull
  public final ImageView closeImg;

  /**
   * Typed EditText, so the view with ID order_remark_content must be an EditText or a subclass, or
   * bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final EditText orderRemarkContent;

  @NonNull
  public final TextView orderRemarkTitle;

  /**
   * Private and reached only from bind, after every lookup has returned a view.
   */
  private LibRewardDialogRemarkBinding(@NonNull ConstraintLayout rootView,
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
  public static LibRewardDialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardDialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for LayoutParams; attachment is done by addView so the root stays this
    // layout's view, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_reward_dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardDialogRemarkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    missingId: {
      name = "btnConfirmRemark";
      Button btnConfirmRemark = rootView.findViewById(R.id.btn_confirm_remark);
      if (btnConfirmRemark == null) {
        break missingId;
      }

      name = "closeImg";
      // Shares R.id.close_img with the custom service dialog binding, but only this tree is
      // searched.
      ImageView closeImg = rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      name = "orderRemarkContent";
      EditText orderRemarkContent = rootView.findViewById(R.id.order_remark_content);
      if (orderRemarkContent == null) {
        break missingId;
      }

      name = "orderRemarkTitle";
      TextView orderRemarkTitle = rootView.findViewById(R.id.order_remark_title);
      if (orderRemarkTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException, after
      // all four lookups have passed.
      return new LibRewardDialogRemarkBinding((ConstraintLayout) rootView, btnConfirmRemark,
          closeImg, orderRemarkContent, orderRemarkTitle);
    }
    // For example, if both close_img and order_remark_title are missing, the message names
    // closeImg because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
