/*
 * Binds the lib_reward_dialog_check_award layout, whose root must be a RelativeLayout, to an
 * ImageView and a Button field. inflate builds the tree and passes it to bind, which looks up
 * check_award_img and then go_to_check and constructs the object only when both are found, so
 * neither field is ever null.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibRewardDialogCheckAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkAwardImg;

  @NonNull
  public final Button goToCheck;

  private LibRewardDialogCheckAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkAwardImg, @NonNull Button goToCheck) {
    this.rootView = rootView;
    this.checkAwardImg = checkAwardImg;
    this.goToCheck = goToCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardDialogCheckAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardDialogCheckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams and attachment is done by addView, so the root stays
    // this layout's view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_reward_dialog_check_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardDialogCheckAwardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    missingId: {
      name = "checkAwardImg";
      ImageView checkAwardImg = rootView.findViewById(R.id.check_award_img);
      if (checkAwardImg == null) {
        break missingId;
      }

      name = "goToCheck";
      Button goToCheck = rootView.findViewById(R.id.go_to_check);
      if (goToCheck == null) {
        break missingId;
      }

      // If check_award_img is missing the exception names checkAwardImg even when go_to_check is
      // also absent, since lookups stop at the first failure; a root that is not a RelativeLayout
      // fails this cast.
      return new LibRewardDialogCheckAwardBinding((RelativeLayout) rootView, checkAwardImg,
          goToCheck);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
