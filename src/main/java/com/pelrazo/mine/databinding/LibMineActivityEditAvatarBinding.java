/*
 * Binds the lib_mine_activity_edit_avatar layout, a LinearLayout holding the PhotoView ivAvatar
 * and the top navigation bar. inflate builds the tree and passes its root to bind. bind looks up
 * both views by ID and throws with the missing field's name if either is absent.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.PhotoView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityEditAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivAvatar;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityEditAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivAvatar, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout, the view a host installs as its content.
    return rootView;
  }

  @NonNull
  public static LibMineActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false. When requested, addView
    // then attaches it to parent.
    View root = inflater.inflate(R.layout.lib_mine_activity_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityEditAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      PhotoView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned views. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new LibMineActivityEditAvatarBinding((LinearLayout) rootView, ivAvatar, topNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
