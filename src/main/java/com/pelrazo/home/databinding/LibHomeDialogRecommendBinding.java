/*
 * Holds typed references to the two images of the lib_home_dialog_recommend layout, rooted in a
 * RelativeLayout. Either inflate overload ends in bind, which finds both ImageViews by ID and
 * builds the instance only if both exist. Otherwise bind throws a NullPointerException naming the
 * missing field.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeDialogRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private LibHomeDialogRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and false, so the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView and only when attachToParent is true. A null parent in that
    // case throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_home_dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeDialogRecommendBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The lookup order decides which name is reported: with both IDs absent, the message names
    // ivClose.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, or the cast throws.
      return new LibHomeDialogRecommendBinding((RelativeLayout) rootView, ivClose, ivPic);
    }
    // For example, "Missing required view with ID: ivPic" when only iv_pic is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
