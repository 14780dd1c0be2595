/*
 * Gives typed access to the views of the directory node item layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and hand the root to bind. bind resolves eight child
 * views by ID in a fixed order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first view it could not find. Callers then read the
 * public fields and getRoot directly.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailItemDirectoryNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurPlay;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private LibDetailItemDirectoryNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurPlay, @NonNull ImageView ivLock, @NonNull LinearLayout llCalories,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvCalories, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCurPlay = ivCurPlay;
    this.ivLock = ivLock;
    this.llCalories = llCalories;
    this.rlRoot = rlRoot;
    this.tvCalories = tvCalories;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDirectoryNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDirectoryNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_item_directory_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDirectoryNodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // findViewById searches rootView and its descendants and returns null when the ID is absent;
    // each null check breaks out with the name just stored.
    missingId: {
      missingId = "ivCurPlay";
      ImageView ivCurPlay = rootView.findViewById(R.id.iv_cur_play);
      if (ivCurPlay == null) {
        break missingId;
      }

      missingId = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "llCalories";
      LinearLayout llCalories = rootView.findViewById(R.id.ll_calories);
      if (llCalories == null) {
        break missingId;
      }

      missingId = "rlRoot";
      LinearLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvCalories";
      TextView tvCalories = rootView.findViewById(R.id.tv_calories);
      if (tvCalories == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvView";
      TextView tvView = rootView.findViewById(R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new LibDetailItemDirectoryNodeBinding((LinearLayout) rootView, ivCurPlay, ivLock,
          llCalories, rlRoot, tvCalories, tvTime, tvTitle, tvView);
    }
    // Example: with iv_cur_play, iv_lock, ll_calories and rl_root present but tv_calories absent,
    // the message ends in "tvCalories".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
