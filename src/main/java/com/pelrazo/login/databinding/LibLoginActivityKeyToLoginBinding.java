/*
 * Holds typed references to the four child views of the lib_login_activity_key_to_login layout,
 * which has a NestedScrollView at its root. Both inflate overloads end in bind, which checks the
 * children in a fixed order and throws at the first one missing, so a returned instance has no
 * null fields.
 */
package com.pelrazo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.login.R;

public final class LibLoginActivityKeyToLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * etCode and etNum are both EditText, so swapping them in the constructor call would compile but
   * bind each field to the other's view.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvSendVerificationCode;

  private LibLoginActivityKeyToLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etCode, @NonNull EditText etNum, @NonNull ImageView ivLogin,
      @NonNull TextView tvSendVerificationCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNum = etNum;
    this.ivLogin = ivLogin;
    this.tvSendVerificationCode = tvSendVerificationCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginActivityKeyToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and its layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginActivityKeyToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so bind always receives the inflated root rather than the parent
    // that attach-mode inflation would return.
    View root = inflater.inflate(R.layout.lib_login_activity_key_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginActivityKeyToLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its field name.
    String missingId;
    // If both et_code and iv_login are absent, only etCode is reported, because the block is left
    // at the first failed lookup.
    missingId: {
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

      missingId = "ivLogin";
      ImageView ivLogin = rootView.findViewById(R.id.iv_login);
      if (ivLogin == null) {
        break missingId;
      }

      missingId = "tvSendVerificationCode";
      TextView tvSendVerificationCode = rootView.findViewById(R.id.tv_send_verification_code);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a NestedScrollView.
      return new LibLoginActivityKeyToLoginBinding((NestedScrollView) rootView, etCode, etNum,
          ivLogin, tvSendVerificationCode);
    }
    // The message carries the field name, such as tvSendVerificationCode, rather than the resource
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
