/*
 * Holds the views of a layout with a RelativeLayout root, a RelativeLayout found by R.id.rl_root
 * and a CzVideoPlayer found by R.id.video_player. Both inflate overloads end in bind. bind looks
 * each view up in a fixed order and either builds the holder or throws, naming the first absent
 * field.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.CzVideoPlayer;

/**
 * View binding for the lib_detail_fragment_play_video layout.
 */
public final class LibDetailFragmentPlayVideoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this can be the same object as rootView
   * if the root itself carries R.id.rl_root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CzVideoPlayer videoPlayer;

  private LibDetailFragmentPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull CzVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams without adding it to parent yet.
    View root = inflater.inflate(R.layout.lib_detail_fragment_play_video, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        id = "rlRoot";
        break missingId;
      }
      CzVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = "videoPlayer";
        break missingId;
      }
      return new LibDetailFragmentPlayVideoBinding((RelativeLayout) rootView, rlRoot, videoPlayer);
    }
    // Lookups run in field order, so if both views are absent the message ends in rlRoot, not
    // videoPlayer.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
