/*
 * Inflates the lib_detail_dialog_order_list layout and keeps final references to its
 * RelativeLayout root, the Button at btn_confirm, the ImageView at iv_close and the
 * GSUIRefreshList at rv_list. Callers inflate through either overload or call bind on an existing
 * tree, and both paths reach bind. bind looks the three views up in that order and returns a
 * binding only if all are found.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.detail.R;

public final class LibDetailDialogOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GSUIRefreshList rvList;

  private LibDetailDialogOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull GSUIRefreshList rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from one
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_dialog_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "rvList";
      // The assignment casts the result to GSUIRefreshList, so a view of another class at rv_list
      // fails here with ClassCastException before the null check.
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      return new LibDetailDialogOrderListBinding((RelativeLayout) rootView, btnConfirm, ivClose,
          rvList);
    }
    // Example: with btn_confirm present but iv_close and rv_list both absent, the first failed
    // check wins and the message ends in ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
