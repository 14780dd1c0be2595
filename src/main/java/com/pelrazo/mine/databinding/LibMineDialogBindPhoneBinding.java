/*
 * Binds the bind-phone dialog layout to typed view references. Either inflate method builds the
 * view tree from the layout and passes its root to bind, which looks up each required child by ID;
 * the private constructor only stores what bind found. bind also works on a tree inflated
 * elsewhere. It either returns a binding with every field non-null or throws, so callers never get
 * a partly filled binding.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineDialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindBindDialog;

  @NonNull
  public final TextView tvCancelBindDialog;

  @NonNull
  public final TextView tvPhoneNumBindDialog;

  /**
   * Private, so every instance comes from bind after each view has been checked non-null.
   */
  private LibMineDialogBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindBindDialog, @NonNull TextView tvCancelBindDialog,
      @NonNull TextView tvPhoneNumBindDialog) {
    this.rootView = rootView;
    this.tvBindBindDialog = tvBindBindDialog;
    this.tvCancelBindDialog = tvCancelBindDialog;
    this.tvPhoneNumBindDialog = tvPhoneNumBindDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attaching is
    // always false here and happens in the addView below. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.lib_mine_dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingName;
    // Each lookup sets missingName before it searches, so a break reports the view being searched.
    // For example, if only tv_cancel_bind_dialog is absent, the message ends in
    // tvCancelBindDialog.
    missingId: {
      missingName = "tvBindBindDialog";
      TextView tvBindBindDialog = rootView.findViewById(R.id.tv_bind_bind_dialog);
      if (tvBindBindDialog == null) {
        break missingId;
      }

      missingName = "tvCancelBindDialog";
      TextView tvCancelBindDialog = rootView.findViewById(R.id.tv_cancel_bind_dialog);
      if (tvCancelBindDialog == null) {
        break missingId;
      }

      missingName = "tvPhoneNumBindDialog";
      TextView tvPhoneNumBindDialog = rootView.findViewById(R.id.tv_phone_num_bind_dialog);
      if (tvPhoneNumBindDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LibMineDialogBindPhoneBinding((LinearLayout) rootView, tvBindBindDialog,
          tvCancelBindDialog, tvPhoneNumBindDialog);
    }
    // Reached only through a break. The message carries the Java field name, not the resource ID
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
