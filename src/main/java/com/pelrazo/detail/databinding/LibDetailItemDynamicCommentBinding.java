/*
 * Gives typed access to the views of the dynamic comment item layout, rooted in a LinearLayout.
 * The inflate methods inflate the layout and hand the root to bind. bind finds six views by ID and
 * either passes them to the private constructor or throws a NullPointerException naming the first
 * one missing.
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

public final class LibDetailItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LibDetailItemDynamicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llCommentList,
      @NonNull LinearLayout llRoot, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCommentList = llCommentList;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDynamicCommentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // The label lets any failed lookup skip to the throw with missingId already set to that view's
    // field name.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llCommentList";
      LinearLayout llCommentList = rootView.findViewById(R.id.ll_comment_list);
      if (llCommentList == null) {
        break missingId;
      }

      missingId = "llRoot";
      // findViewById also checks rootView's own ID, so this lookup is satisfied whether ll_root is
      // on the root or on one of its descendants.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once all six views are non-null; the cast requires a LinearLayout root.
      return new LibDetailItemDynamicCommentBinding((LinearLayout) rootView, ivAvatar,
          llCommentList, llRoot, tvContent, tvName, tvTime);
    }
    // Example: with iv_avatar present and ll_comment_list absent, the exception message ends in
    // "llCommentList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
