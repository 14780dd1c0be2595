/*
 * Binds the invitation list item layout to typed fields for an avatar image and four text views
 * under a LinearLayout root. inflate creates the view tree from
 * R.layout.lib_mine_item_my_invitation and passes it to bind. bind checks each child in turn and
 * stops at the first absent one, so a returned binding always has every field set.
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

public final class LibMineItemMyInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private: instances come only from bind, which has checked every argument
   * for null.
   */
  private LibMineItemMyInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvPrompt,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_my_invitation, parent, false);
    if (attachToParent) {
      // When attachToParent is false nothing is attached and parent may be null; the caller
      // decides where the root goes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemMyInvitationBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    // The labeled block lets every failed check break to one shared throw. The success path
    // returns from inside the block, so the throw after it runs only on failure.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = (TextView) rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new LibMineItemMyInvitationBinding((LinearLayout) rootView, ivAvatar, tvName, tvPrompt,
          tvStatus, tvTime);
    }
    // The exception is a NullPointerException carrying the field name, for example "tvStatus" if
    // R.id.tv_status is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
