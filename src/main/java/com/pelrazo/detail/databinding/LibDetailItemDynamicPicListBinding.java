/*
 * Gives typed access to the picture list item layout, a FrameLayout root with three views inside
 * it. The inflate methods inflate the layout and pass the root to bind. bind finds the views by ID
 * in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing field.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.detail.R;

public final class LibDetailItemDynamicPicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivRight;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvPicNum;

  private LibDetailItemDynamicPicListBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivRight, @NonNull ImageView ivVideo, @NonNull TextView tvPicNum) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivVideo = ivVideo;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDynamicPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDynamicPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_item_dynamic_pic_list, parent, false);
    // Attaching needs a non-null parent; the inflation above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDynamicPicListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "ivRight";
      // Being generic, findViewById casts the found view to SquareImageView, so a different view
      // type at this ID throws ClassCastException rather than reaching the null check.
      SquareImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "tvPicNum";
      TextView tvPicNum = rootView.findViewById(R.id.tv_pic_num);
      if (tvPicNum == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a FrameLayout for the cast.
      return new LibDetailItemDynamicPicListBinding((FrameLayout) rootView, ivRight, ivVideo,
          tvPicNum);
    }
    // Example: a layout lacking tv_pic_num yields "Missing required view with ID: tvPicNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
