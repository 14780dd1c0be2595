/*
 * Holds typed references to the nine required views of the lib_calendar_dialog_ritual layout,
 * whose root is a RelativeLayout. Inflation goes through inflate into bind, which checks each ID
 * in a fixed order. It either builds the binding from all nine views or throws, naming the first
 * one missing.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;

/**
 * This class implements {@link ViewBinding} to provide a direct reference to each
 * of the {@link View}s with an ID in the layout.
 */
public final class LibCalendarDialogRitualBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ShadowLayout slAudio;

  /**
   * Found under R.id.sl_root by the same search as the other fields; it is not the view returned
   * by getRoot.
   */
  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final ShadowLayout slVideo;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LibCalendarDialogRitualBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivVideoCover, @NonNull ImageView ivVideoPlay,
      @NonNull ShadowLayout slAudio, @NonNull ShadowLayout slRoot, @NonNull ShadowLayout slVideo,
      @NonNull TextView tvAudioTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAudioPlay = ivAudioPlay;
    this.ivClose = ivClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.slAudio = slAudio;
    this.slRoot = slRoot;
    this.slVideo = slVideo;
    this.tvAudioTime = tvAudioTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarDialogRitualBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarDialogRitualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lib_calendar_dialog_ritual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens only after all nine IDs are found, so a wrong root type
   * surfaces as ClassCastException, not as the missing-ID error.
   */
  @NonNull
  public static LibCalendarDialogRitualBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      // Checked first: if both iv_audio_play and iv_close are absent, only ivAudioPlay is
      // reported.
      missingId = "ivAudioPlay";
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivVideoCover";
      RoundImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missingId;
      }

      missingId = "ivVideoPlay";
      ImageView ivVideoPlay = rootView.findViewById(R.id.iv_video_play);
      if (ivVideoPlay == null) {
        break missingId;
      }

      missingId = "slAudio";
      ShadowLayout slAudio = rootView.findViewById(R.id.sl_audio);
      if (slAudio == null) {
        break missingId;
      }

      missingId = "slRoot";
      ShadowLayout slRoot = rootView.findViewById(R.id.sl_root);
      if (slRoot == null) {
        break missingId;
      }

      missingId = "slVideo";
      ShadowLayout slVideo = rootView.findViewById(R.id.sl_video);
      if (slVideo == null) {
        break missingId;
      }

      missingId = "tvAudioTime";
      TextView tvAudioTime = rootView.findViewById(R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point.
      return new LibCalendarDialogRitualBinding((RelativeLayout) rootView, ivAudioPlay, ivClose,
          ivVideoCover, ivVideoPlay, slAudio, slRoot, slVideo, tvAudioTime, tvContent);
    }
    // missingId holds the field name, not the resource ID, for example "ivVideoCover" for
    // R.id.iv_video_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
