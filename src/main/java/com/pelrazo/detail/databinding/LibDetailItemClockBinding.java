/*
 * Holds four image views of a layout whose root is a RelativeLayout: three ImageViews and a
 * RoundImageView. The inflate overloads create the tree and pass it to bind. bind finds each view
 * by id in field order and returns a holder with all four set, or throws naming the first one
 * missing.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;

/**
 * View binding for the lib_detail_item_clock layout.
 */
public final class LibDetailItemClockBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Found by R.id.iv_pic and typed as RoundImageView, so the layout must declare that view class
   * or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  private LibDetailItemClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhoto, @NonNull RoundImageView ivPic, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams; the adding is
    // done below.
    View root = inflater.inflate(R.layout.lib_detail_item_clock, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = "ivClose";
        break missingId;
      }
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        id = "ivPhoto";
        break missingId;
      }
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = "ivPic";
        break missingId;
      }
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        id = "ivPlay";
        break missingId;
      }
      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LibDetailItemClockBinding((RelativeLayout) rootView, ivClose, ivPhoto, ivPic,
          ivPlay);
    }
    // The message carries the field name; with iv_close and iv_play both absent it reads "Missing
    // required view with ID: ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
