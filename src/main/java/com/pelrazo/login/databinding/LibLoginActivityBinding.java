/*
 * Holds typed references to the views of the lib_login_activity layout, with a NestedScrollView at
 * its root. The flow is inflate, then bind, then the private constructor. bind resolves each child
 * by ID in a fixed order and stops at the first one it cannot find, so a built instance never
 * holds a null field. The two inflate overloads differ only in whether a parent is supplied and
 * whether the root is added to it.
 */
package com.pelrazo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.login.R;

public final class LibLoginActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView, and getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final Button btnWxLogin;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This is looked up by ID apart from the root; findViewById also tests the view it is called on,
   * so this may be the root itself if the root carries nested_scroll_view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * This is private, so bind is the only way to build an instance, and bind only reaches it after
   * every lookup succeeded.
   */
  private LibLoginActivityBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPhoneLogin,
      @NonNull Button btnWxLogin, @NonNull ImageView ivSelect,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrompt,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWxLogin = btnWxLogin;
    this.ivSelect = ivSelect;
    this.nestedScrollView = nestedScrollView;
    this.rlBottom = rlBottom;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrompt = tvPrompt;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static LibLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the root is added by hand, because inflating with attach set
    // to true would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.lib_login_activity, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of the labeled block with missingId still naming that field,
    // and success returns from inside it, so control reaches the throw only on failure. For
    // example, if btn_wx_login is absent, the message ends with btnWxLogin.
    missingId: {
      missingId = "btnPhoneLogin";
      Button btnPhoneLogin = rootView.findViewById(R.id.btn_phone_login);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      missingId = "btnWxLogin";
      Button btnWxLogin = rootView.findViewById(R.id.btn_wx_login);
      if (btnWxLogin == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "tvPrivacyPolicy";
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvServiceAgreement";
      TextView tvServiceAgreement = rootView.findViewById(R.id.tv_service_agreement);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // If the given view is not a NestedScrollView, this cast throws ClassCastException even when
      // every child was found.
      return new LibLoginActivityBinding((NestedScrollView) rootView, btnPhoneLogin, btnWxLogin,
          ivSelect, nestedScrollView, rlBottom, tvPrivacyPolicy, tvPrompt, tvServiceAgreement);
    }
    // The thrown text is the fixed prefix joined with the field name, not the resource name:
    // btnPhoneLogin, not btn_phone_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
