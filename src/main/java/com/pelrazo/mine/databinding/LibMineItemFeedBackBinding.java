/*
 * Binds lib_mine_item_feed_back, a RelativeLayout root containing two ImageViews (iv_close and
 * iv_photo) and a RoundImageView (iv_pic) from the base widget package. Inflating and binding are
 * split, so a view obtained any other way can still be bound. bind rejects a layout that lacks any
 * of the three ids before it creates the object.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class LibMineItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundImageView ivPic;

  private LibMineItemFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhoto, @NonNull RoundImageView ivPic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemFeedBackBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first miss: if both iv_close and iv_pic are absent, the exception reads
    // "Missing required view with ID: ivClose" and iv_pic is never searched for.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.iv_pic;
      // The assignment casts the found view, so a view with id iv_pic that is not a RoundImageView
      // throws ClassCastException here instead of being reported as missing.
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      return new LibMineItemFeedBackBinding((RelativeLayout) rootView, ivClose, ivPhoto, ivPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
