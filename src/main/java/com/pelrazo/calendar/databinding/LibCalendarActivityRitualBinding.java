/*
 * Holds typed references to the twenty required views of the lib_calendar_activity_ritual layout,
 * whose root is a RelativeLayout. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each ID in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first one missing. Fields are final and set once in the private
 * constructor, and every view is found under the root that is passed to bind.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RatioFrameLayout;
import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;
import com.pelrazo.calendar.widget.LibCalendarAudioProgressView;
import com.pelrazo.framework.widget.CzVideoPlayer;

/**
 * This class implements {@link ViewBinding} to provide a direct reference to each
 * of the {@link View}s with an ID in the layout.
 */
public final class LibCalendarActivityRitualBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view passed to it to
   * RelativeLayout to fill this.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.audio_progress; like every public view field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final LibCalendarAudioProgressView audioProgress;

  @NonNull
  public final CardView cvVideoContainer;

  @NonNull
  public final RatioFrameLayout flPlayerContainer;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final ImageView ivYesterday;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ShadowLayout slAudio;

  @NonNull
  public final ShadowLayout slCenter;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * Found under R.id.video_player, the last ID that bind checks.
   */
  @NonNull
  public final CzVideoPlayer videoPlayer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private LibCalendarActivityRitualBinding(@NonNull RelativeLayout rootView,
      @NonNull LibCalendarAudioProgressView audioProgress, @NonNull CardView cvVideoContainer,
      @NonNull RatioFrameLayout flPlayerContainer, @NonNull ImageView ivAudioPlay,
      @NonNull RoundImageView ivBg, @NonNull ImageView ivDownload, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull ImageView ivTomorrow, @NonNull ImageView ivYesterday,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llShare, @NonNull ShadowLayout slAudio,
      @NonNull ShadowLayout slCenter, @NonNull TextView tvAudioDuration,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeYear, @NonNull CzVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.cvVideoContainer = cvVideoContainer;
    this.flPlayerContainer = flPlayerContainer;
    this.ivAudioPlay = ivAudioPlay;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.ivTomorrow = ivTomorrow;
    this.ivYesterday = ivYesterday;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.slAudio = slAudio;
    this.slCenter = slCenter;
    this.tvAudioDuration = tvAudioDuration;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeYear = tvTimeYear;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same root instance that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static LibCalendarActivityRitualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static LibCalendarActivityRitualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when a parent is given, it only supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.lib_calendar_activity_ritual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the IDs. The root itself must be a RelativeLayout, but
   * that cast runs only after all lookups, so a wrong root type throws ClassCastException rather
   * than the missing-ID error.
   */
  @NonNull
  public static LibCalendarActivityRitualBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break leaves this labeled block and skips the return, falling through to the throw with
    // missingId still holding the name of the failed field.
    missingId: {
      // Lookups run in this order and stop at the first null: if iv_bg is absent, ivBg is reported
      // and later IDs are not searched.
      missingId = "audioProgress";
      LibCalendarAudioProgressView audioProgress = rootView.findViewById(R.id.audio_progress);
      if (audioProgress == null) {
        break missingId;
      }

      missingId = "cvVideoContainer";
      CardView cvVideoContainer = rootView.findViewById(R.id.cv_video_container);
      if (cvVideoContainer == null) {
        break missingId;
      }

      missingId = "flPlayerContainer";
      RatioFrameLayout flPlayerContainer = rootView.findViewById(R.id.fl_player_container);
      if (flPlayerContainer == null) {
        break missingId;
      }

      missingId = "ivAudioPlay";
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      missingId = "ivBg";
      RoundImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivDownload";
      ImageView ivDownload = rootView.findViewById(R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivTomorrow";
      ImageView ivTomorrow = rootView.findViewById(R.id.iv_tomorrow);
      if (ivTomorrow == null) {
        break missingId;
      }

      missingId = "ivYesterday";
      ImageView ivYesterday = rootView.findViewById(R.id.iv_yesterday);
      if (ivYesterday == null) {
        break missingId;
      }

      missingId = "llDownload";
      LinearLayout llDownload = rootView.findViewById(R.id.ll_download);
      if (llDownload == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      missingId = "slAudio";
      ShadowLayout slAudio = rootView.findViewById(R.id.sl_audio);
      if (slAudio == null) {
        break missingId;
      }

      missingId = "slCenter";
      ShadowLayout slCenter = rootView.findViewById(R.id.sl_center);
      if (slCenter == null) {
        break missingId;
      }

      missingId = "tvAudioDuration";
      TextView tvAudioDuration = rootView.findViewById(R.id.tv_audio_duration);
      if (tvAudioDuration == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeDay";
      TextView tvTimeDay = rootView.findViewById(R.id.tv_time_day);
      if (tvTimeDay == null) {
        break missingId;
      }

      missingId = "tvTimeYear";
      TextView tvTimeYear = rootView.findViewById(R.id.tv_time_year);
      if (tvTimeYear == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      CzVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned views.
      return new LibCalendarActivityRitualBinding((RelativeLayout) rootView, audioProgress,
          cvVideoContainer, flPlayerContainer, ivAudioPlay, ivBg, ivDownload, ivQrcode, ivShare,
          ivTomorrow, ivYesterday, llDownload, llShare, slAudio, slCenter, tvAudioDuration,
          tvContent, tvTime, tvTimeDay, tvTimeYear, videoPlayer);
    }
    // For example, a missing R.id.tv_time gives the message "Missing required view with ID:
    // tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
