/*
 * Binds the lib_mine_activity_edit_info layout under a RelativeLayout root. It exposes eight
 * views: etName, ivAvatar, llAvatar, llBottom, llName, tvConfirm, tvName and the top navigation
 * bar. Both inflate overloads end in bind. bind resolves the IDs in alphabetical field order and
 * hands all eight to the private constructor, or throws a NullPointerException naming the first
 * one it cannot find. Every field is final and non-null once built.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  private LibMineActivityEditInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull RoundImageView ivAvatar,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvConfirm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBottom = llBottom;
    this.llName = llName;
    this.topNavigation = topNavigation;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. attachToRoot false keeps the return value as the
    // layout's root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.lib_mine_activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    // Example: a layout lacking ll_bottom passes the first three checks and breaks at the fourth.
    // It throws "Missing required view with ID: llBottom" without ever looking up ll_name.
    missingId: {
      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      // The iv_avatar view must be a RoundImageView. A view of another class under this ID throws
      // ClassCastException here instead of producing the missing-view message.
      RoundImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llAvatar";
      LinearLayout llAvatar = rootView.findViewById(R.id.ll_avatar);
      if (llAvatar == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Parameter order matters here. llAvatar, llBottom and llName share LinearLayout, and
      // tvConfirm and tvName share TextView, so a swap would still compile yet bind fields to the
      // wrong views.
      return new LibMineActivityEditInfoBinding((RelativeLayout) rootView, etName, ivAvatar,
          llAvatar, llBottom, llName, topNavigation, tvConfirm, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
