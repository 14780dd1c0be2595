/*
 * Gives code typed access to ten child views of the lib_mine_item_plan layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up every child by ID in a fixed order and then either builds the
 * binding through the private constructor or throws, naming the first view it could not find. The
 * references are final, so a binding stays tied to the one tree it was built from. The root must
 * itself be a LinearLayout, because bind casts it to one.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class LibMineItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckCertificate;

  @NonNull
  public final Button btnCheckReward;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLackNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LibMineItemPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckCertificate, @NonNull Button btnCheckReward,
      @NonNull RoundImageView ivPic, @NonNull LinearLayout llButton, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvLackNum, @NonNull TextView tvProgress,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckCertificate = btnCheckCertificate;
    this.btnCheckReward = btnCheckReward;
    this.ivPic = ivPic;
    this.llButton = llButton;
    this.llRoot = llRoot;
    this.pbProgress = pbProgress;
    this.tvLackNum = tvLackNum;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent.
    // The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.lib_mine_item_plan, parent, false);
    if (attachToParent) {
      // parent is nullable, but a null parent with attachToParent true throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemPlanBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. Reaching the return skips the throw below. Lookups run in field order, so if both
    // iv_pic and tv_time are absent, the message names ivPic.
    missingId: {
      missingId = "btnCheckCertificate";
      Button btnCheckCertificate = rootView.findViewById(R.id.btn_check_certificate);
      if (btnCheckCertificate == null) {
        break missingId;
      }

      missingId = "btnCheckReward";
      Button btnCheckReward = rootView.findViewById(R.id.btn_check_reward);
      if (btnCheckReward == null) {
        break missingId;
      }

      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llButton";
      LinearLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      missingId = "tvLackNum";
      TextView tvLackNum = rootView.findViewById(R.id.tv_lack_num);
      if (tvLackNum == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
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

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when every child was found.
      return new LibMineItemPlanBinding((LinearLayout) rootView, btnCheckCertificate,
          btnCheckReward, ivPic, llButton, llRoot, pbProgress, tvLackNum, tvProgress, tvTime,
          tvTitle);
    }
    // Reached only through a break. For example, a missing tv_lack_num gives a message ending in
    // "tvLackNum", and the views found before it are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
