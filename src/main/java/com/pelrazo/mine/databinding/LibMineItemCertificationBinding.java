/*
 * Binds the lib_mine_item_certification layout: a RelativeLayout root whose subtree holds an image
 * view, an inner RelativeLayout, six text views and three plain View lines. Either inflate
 * overload creates the tree and passes it to bind, which resolves the eleven IDs in alphabetical
 * field order. The binding is constructed only when every one is present. A missing view ends the
 * lookup at once with a NullPointerException naming that field, so later IDs are never searched.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_qrcode. Any ImageView or subclass satisfies the typed assignment in bind.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCertificationId;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three line fields are typed as plain View, so bind accepts whatever widget class the
   * layout uses under these IDs. Only their absence, not their type, can make bind fail.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRightLine;

  /**
   * Takes the root plus eleven children in the same order bind passes them. Six arguments share
   * the TextView type and three share View, so swapping two of the same type would still compile
   * but put views in the wrong fields.
   */
  private LibMineItemCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCertificationId, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLeftLine, @NonNull View viewLine,
      @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.rlRoot = rlRoot;
    this.tvCertificationId = tvCertificationId;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
    this.viewLine = viewLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, while attaching is done separately below.
    // bind then runs on the new root whether or not it was attached.
    View root = inflater.inflate(R.layout.lib_mine_item_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // If the root element itself has the rl_root ID, findViewById returns the root, so rlRoot
      // and getRoot refer to the same RelativeLayout.
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvCertificationId";
      TextView tvCertificationId = rootView.findViewById(R.id.tv_certification_id);
      if (tvCertificationId == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLeftLine";
      View viewLeftLine = rootView.findViewById(R.id.view_left_line);
      if (viewLeftLine == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Lookups follow field order, not screen position. With view_left_line and view_right_line
      // both missing, the exception names viewLeftLine.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewRightLine";
      View viewRightLine = rootView.findViewById(R.id.view_right_line);
      if (viewRightLine == null) {
        break missingId;
      }

      return new LibMineItemCertificationBinding((RelativeLayout) rootView, ivQrcode, rlRoot,
          tvCertificationId, tvContent, tvCreateTime, tvName, tvTime, tvTitle, viewLeftLine,
          viewLine, viewRightLine);
    }
    // The message uses the field name: if tv_create_time is absent and all earlier views exist, it
    // reads "Missing required view with ID: tvCreateTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
