/*
 * Binds lib_mine_item_habit, a LinearLayout root holding an ImageView, two LinearLayouts (ll_root
 * and ll_tag) and two TextViews (tv_join_num and tv_title). Inflation goes through bind, which
 * finds the five views in that order and fails fast on the first absent one. Otherwise it passes
 * them, with the cast root, to the private constructor.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Found by the id ll_root and kept separate from the rootView that getRoot returns. findViewById
   * also checks the view it is called on, so if the root itself carries ll_root, both fields refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTitle;

  private LibMineItemHabitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTag, @NonNull TextView tvJoinNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.tvJoinNum = tvJoinNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated layout itself, which bind needs as its
    // root. When a parent is given, its layout params still shape the returned view.
    View root = inflater.inflate(R.layout.lib_mine_item_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemHabitBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        missingId = "llTag";
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        missingId = "tvJoinNum";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // views were found.
      return new LibMineItemHabitBinding((LinearLayout) rootView, ivPic, llRoot, llTag, tvJoinNum,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
