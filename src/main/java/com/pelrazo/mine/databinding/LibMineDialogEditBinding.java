/*
 * Wraps the edit dialog layout in a binding that exposes its two buttons, its text field and its
 * counter text as typed fields. Either inflate path inflates the layout and calls bind, which
 * resolves the four views by ID in declaration order and passes them with the root to the private
 * constructor. bind can also be called directly on an already inflated tree. If any lookup fails,
 * it ends in an exception rather than a binding with null fields.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineDialogEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes through bind with its views already checked.
   */
  private LibMineDialogEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etEdit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etEdit = etEdit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, since attach is false. The addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_mine_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingName;
    // The order of the lookups decides which name is reported when several views are missing. With
    // both et_edit and tv_num absent, the break at etEdit wins and tvNum is never searched.
    missingId: {
      missingName = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingName = "etEdit";
      EditText etEdit = rootView.findViewById(R.id.et_edit);
      if (etEdit == null) {
        break missingId;
      }

      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new LibMineDialogEditBinding((FrameLayout) rootView, btnCancel, btnConfirm, etEdit,
          tvNum);
    }
    // Reached only through a break, so missingName always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
