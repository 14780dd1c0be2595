/*
 * Wraps the views of R.layout.lib_mine_activity_validation_old_phone in typed final fields. The
 * inflate overloads inflate the layout, may add it to a parent, and hand the root to bind. bind
 * finds six child views in a fixed order and either returns the holder or throws naming the first
 * missing view.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityValidationOldPhoneBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSendVerificationCode;

  private LibMineActivityValidationOldPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etCode, @NonNull EditText etNum,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvPrompt,
      @NonNull TextView tvSendVerificationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etNum = etNum;
    this.topNavigation = topNavigation;
    this.tvPrompt = tvPrompt;
    this.tvSendVerificationCode = tvSendVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityValidationOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityValidationOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which makes root the layout's own top view. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lib_mine_activity_validation_old_phone, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityValidationOldPhoneBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // Each ID is checked in order. A null stops at once, and the later views are never searched
    // for.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      // For example, if btn_confirm exists but et_code does not, missingId is "etCode" at the
      // break, and the message is "Missing required view with ID: etCode".
      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etNum";
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvSendVerificationCode";
      TextView tvSendVerificationCode = rootView.findViewById(R.id.tv_send_verification_code);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      // All six views were found, so every field of the new holder is non-null.
      return new LibMineActivityValidationOldPhoneBinding((LinearLayout) rootView, btnConfirm,
          etCode, etNum, topNavigation, tvPrompt, tvSendVerificationCode);
    }
    // Only a break reaches this line, so missingId always names the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
