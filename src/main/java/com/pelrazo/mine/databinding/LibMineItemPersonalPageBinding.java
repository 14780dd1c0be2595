/*
 * Binds the personal page item layout to ten child views under a LinearLayout root: images, a
 * picture container, an audio container, a plain View and four text views. Both inflate overloads
 * inflate R.layout.lib_mine_item_personal_page and call bind. bind looks up the children by ID in
 * alphabetical field order and returns a binding only when all ten exist; otherwise it throws with
 * the first missing field's name.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class LibMineItemPersonalPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPic is a RoundImageView from the base widget package. bind casts to that subclass, so a
   * plain ImageView under R.id.iv_pic fails the cast.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAudio;

  /**
   * redOval is typed as a plain View, so bind casts nothing for it and any widget with
   * R.id.red_oval satisfies the lookup.
   */
  @NonNull
  public final View redOval;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * The constructor is private: its ten arguments come only from bind after each was checked for
   * null, so all fields are always set.
   */
  private LibMineItemPersonalPageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAudio, @NonNull View redOval, @NonNull RelativeLayout rlPic,
      @NonNull TextView tvContent, @NonNull TextView tvPicNum, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.redOval = redOval;
    this.rlPic = rlPic;
    this.tvContent = tvContent;
    this.tvPicNum = tvPicNum;
    this.tvPlanName = tvPlanName;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so nothing is attached and the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root, not the parent, so IDs are searched only inside this item.
    return bind(root);
  }

  @NonNull
  public static LibMineItemPersonalPageBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, so the error names the first missing one.
    String missingId;
    // The ten checks share one exit. Each failure breaks out of the block to the throw after it,
    // carrying whichever field name was assigned last.
    missingId: {
      missingId = "ivPic";
      RoundImageView ivPic = (RoundImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = (ImageView) rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "llAudio";
      LinearLayout llAudio = (LinearLayout) rootView.findViewById(R.id.ll_audio);
      if (llAudio == null) {
        break missingId;
      }

      missingId = "redOval";
      View redOval = rootView.findViewById(R.id.red_oval);
      if (redOval == null) {
        break missingId;
      }

      missingId = "rlPic";
      RelativeLayout rlPic = (RelativeLayout) rootView.findViewById(R.id.rl_pic);
      if (rlPic == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvPicNum";
      TextView tvPicNum = (TextView) rootView.findViewById(R.id.tv_pic_num);
      if (tvPicNum == null) {
        break missingId;
      }

      missingId = "tvPlanName";
      TextView tvPlanName = (TextView) rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      missingId = "tvPlayTime";
      TextView tvPlayTime = (TextView) rootView.findViewById(R.id.tv_play_time);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order, which is alphabetical like
      // the lookups above.
      return new LibMineItemPersonalPageBinding((LinearLayout) rootView, ivPic, ivPlay, ivVideo,
          llAudio, redOval, rlPic, tvContent, tvPicNum, tvPlanName, tvPlayTime);
    }
    // For example, if only R.id.tv_play_time is absent, nine lookups succeed and the message ends
    // with "tvPlayTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
