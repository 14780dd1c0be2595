/*
 * Gives typed access to the praise item layout's root LinearLayout and three views inside it.
 * inflate inflates the layout and hands the root to bind. bind checks the views in order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing one.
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

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;

public final class LibDetailItemDynamicDetailPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvName;

  private LibDetailItemDynamicDetailPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivPraise, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPraise = ivPraise;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDynamicDetailPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDynamicDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_item_dynamic_detail_praise, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs parent to be non-null; the inflate call
      // above passed false, so this is the single place the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDynamicDetailPraiseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each field name is stored before its lookup, so the break carries it to the throw.
    missingId: {
      missingId = "ivAvatar";
      RoundImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivPraise";
      ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new LibDetailItemDynamicDetailPraiseBinding((LinearLayout) rootView, ivAvatar, ivPraise,
          tvName);
    }
    // Example: if iv_praise is missing, missingId is "ivPraise" and tv_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
