/*
 * Binds a layout rooted in a RelativeLayout and exposes the RoundImageView found under iv_pic.
 * Both inflate methods funnel into bind, which null-checks that one view before building the
 * instance.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.home.R;

public final class LibHomeItemTopBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  private LibHomeItemTopBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_item_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemTopBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivPic";
      // A view under iv_pic that is not a RoundImageView throws ClassCastException here; a missing
      // one yields null and falls through to the exception below.
      RoundImageView ivPic = (RoundImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LibHomeItemTopBannerBinding((RelativeLayout) rootView, ivPic);
    }
    // The only failure case here gives "Missing required view with ID: ivPic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
