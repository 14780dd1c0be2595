/*
 * Wraps the layout R.layout.lib_detail_dialog_check_award, which has an ImageView and a Button
 * under a RelativeLayout root. Both inflate overloads delegate to bind. bind finds the two views,
 * in order, and either returns a binding holding them or throws, naming the missing one.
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

import com.pelrazo.detail.R;

public final class LibDetailDialogCheckAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkAwardImg;

  @NonNull
  public final Button goToCheck;

  private LibDetailDialogCheckAwardBinding(@NonNull RelativeLayout rootView,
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
  public static LibDetailDialogCheckAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogCheckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated RelativeLayout rather than parent, which is
    // what bind expects. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_dialog_check_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogCheckAwardBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "checkAwardImg";
      ImageView checkAwardImg = rootView.findViewById(R.id.check_award_img);
      if (checkAwardImg == null) {
        break missingId;
      }

      id = "goToCheck";
      Button goToCheck = rootView.findViewById(R.id.go_to_check);
      if (goToCheck == null) {
        break missingId;
      }

      return new LibDetailDialogCheckAwardBinding((RelativeLayout) rootView, checkAwardImg,
          goToCheck);
    }
    // Example: if go_to_check is absent the message is "Missing required view with ID: goToCheck";
    // if both are absent, only "checkAwardImg" is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
