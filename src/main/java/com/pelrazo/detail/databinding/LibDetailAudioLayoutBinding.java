/*
 * Binds the audio-player layout R.layout.lib_detail_audio_layout: a play ImageView, a SeekBar and
 * three TextViews under a RelativeLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the five ids one after another. It returns a binding only when
 * all five exist, and otherwise throws an exception naming the first absent view.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A SeekBar, so callers can read and set progress on it directly; bind does not set a range or a
   * listener on it.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalTime;

  private LibDetailAudioLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SeekBar sbProgress, @NonNull TextView tvCurTime, @NonNull TextView tvSpeed,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvCurTime = tvCurTime;
    this.tvSpeed = tvSpeed;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent. Attaching, when asked
    // for, is done by hand with addView on the next line.
    View root = inflater.inflate(R.layout.lib_detail_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailAudioLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = "sbProgress";
      SeekBar sbProgress = rootView.findViewById(R.id.sb_progress);
      if (sbProgress == null) {
        break missingId;
      }

      id = "tvCurTime";
      TextView tvCurTime = rootView.findViewById(R.id.tv_cur_time);
      if (tvCurTime == null) {
        break missingId;
      }

      id = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      id = "tvTotalTime";
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type fails here even though all
      // children were found.
      return new LibDetailAudioLayoutBinding((RelativeLayout) rootView, ivPlay, sbProgress,
          tvCurTime, tvSpeed, tvTotalTime);
    }
    // Only reachable through a break. For example, if tv_speed is absent the message ends in
    // "tvSpeed", and tvTotalTime is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
