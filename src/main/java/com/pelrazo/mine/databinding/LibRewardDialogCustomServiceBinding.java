/*
 * Binds the lib_reward_dialog_custom_service layout, which has a RelativeLayout root, to two
 * ImageViews, a nested RelativeLayout and two TextViews. inflate hands the new tree to bind, which
 * looks up close_img, rl_plan_info, tv_save, tv_title and wx_code_img in that order and builds the
 * object only after all five are found. The fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibRewardDialogCustomServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reads R.id.close_img, the same ID the remark dialog binding reads; each binding searches only
   * the tree it is given.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout rlPlanInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxCodeImg;

  /**
   * Private and called only from bind after all five lookups pass, so every field is non-null; the
   * two ImageView and two TextView parameters must keep the order bind passes them in.
   */
  private LibRewardDialogCustomServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull RelativeLayout rlPlanInfo, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull ImageView wxCodeImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.rlPlanInfo = rlPlanInfo;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wxCodeImg = wxCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardDialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardDialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams; attaching happens by addView so the returned root
    // is this layout's view, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lib_reward_dialog_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardDialogCustomServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    missingId: {
      name = "closeImg";
      ImageView closeImg = rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      name = "rlPlanInfo";
      RelativeLayout rlPlanInfo = rootView.findViewById(R.id.rl_plan_info);
      if (rlPlanInfo == null) {
        break missingId;
      }

      name = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      name = "tvTitle";
      // Same tv_title ID as the order detail binding, looked up only within this dialog's tree.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "wxCodeImg";
      ImageView wxCodeImg = rootView.findViewById(R.id.wx_code_img);
      if (wxCodeImg == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException, which
      // happens only after all five lookups have passed.
      return new LibRewardDialogCustomServiceBinding((RelativeLayout) rootView, closeImg,
          rlPlanInfo, tvSave, tvTitle, wxCodeImg);
    }
    // For example, if only wx_code_img is absent the first four lookups pass and the message ends
    // with wxCodeImg.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
