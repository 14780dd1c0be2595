/*
 * Binds the lib_mine_activity_bind_phone layout under a LinearLayout root. The layout holds the
 * EditTexts etNum and etCode, a confirm button, the prompt and tvSendVerificationCode texts, and
 * the top navigation bar. The single-argument inflate delegates with no parent; the three-argument
 * form inflates, optionally attaches, then hands the root to bind. bind checks the six IDs in
 * field order and builds the binding only when every one resolves, so callers can use each field
 * without null checks.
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

public final class LibMineActivityBindPhoneBinding implements ViewBinding {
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

  private LibMineActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etCode, @NonNull EditText etNum,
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
  public static LibMineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root. When attachToParent is
    // true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.lib_mine_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a root inflated elsewhere, as long as the six IDs appear somewhere in its
   * subtree, including the root itself.
   */
  @NonNull
  public static LibMineActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      // If a view of another type carries this ID, the typed assignment throws ClassCastException
      // instead of producing the missing-view message.
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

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

      return new LibMineActivityBindPhoneBinding((LinearLayout) rootView, btnConfirm, etCode, etNum,
          topNavigation, tvPrompt, tvSendVerificationCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
