/*
 * Binds the camp clock success layout, a LinearLayout root with eleven children that include two
 * buttons, a progress bar and a RecyclerView. inflate builds the view tree and hands it to bind.
 * bind resolves each child by ID and either returns a complete binding or throws, naming the first
 * child it could not find. The resulting object holds only final references that are fixed when it
 * is built.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;

/**
 * Every public field is non-null once an instance exists, because the only path to the constructor
 * passes all eleven null checks.
 */
public final class LibDetailActivityCampClockSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewBonus;

  @NonNull
  public final Button btnViewCertification;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundImageView, so the view with ID iv_pic must be of that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPic;

  /**
   * findViewById also checks the view it is called on. If the root itself carried the ll_guess ID,
   * this field would point at the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rewardNotice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the lookup order in bind, which is the only
   * caller.
   */
  private LibDetailActivityCampClockSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewBonus, @NonNull Button btnViewCertification, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivPic, @NonNull LinearLayout llGuess, @NonNull ProgressBar progressbar,
      @NonNull TextView rewardNotice, @NonNull RecyclerView rvList,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTaskNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewBonus = btnViewBonus;
    this.btnViewCertification = btnViewCertification;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.llGuess = llGuess;
    this.progressbar = progressbar;
    this.rewardNotice = rewardNotice;
    this.rvList = rvList;
    this.tvIntroduction = tvIntroduction;
    this.tvTaskNum = tvTaskNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a null parent with no attaching. The root comes back detached, and XML layout
   * attributes on its root element have no parent from which to build LayoutParams.
   */
  @NonNull
  public static LibDetailActivityCampClockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityCampClockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the inflater does not add the view itself. The
    // addView below decides whether to attach, and only that step can attach.
    View root = inflater.inflate(R.layout.lib_detail_activity_camp_clock_success, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose top view is a LinearLayout containing all eleven IDs.
   * Nothing is cached, so each call runs every lookup again and returns a new binding.
   */
  @NonNull
  public static LibDetailActivityCampClockSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On each failed lookup, control leaves this block with missingId set. The return inside the
    // block is reached only when every lookup succeeds.
    missingId: {
      // The checks follow field order, so the reported name is the first missing view in that
      // order, not necessarily the only one.
      id = R.id.btn_view_bonus;
      Button btnViewBonus = rootView.findViewById(id);
      if (btnViewBonus == null) {
        missingId = "btnViewBonus";
        break missingId;
      }

      id = R.id.btn_view_certification;
      Button btnViewCertification = rootView.findViewById(id);
      if (btnViewCertification == null) {
        missingId = "btnViewCertification";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.ll_guess;
      LinearLayout llGuess = rootView.findViewById(id);
      if (llGuess == null) {
        missingId = "llGuess";
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        missingId = "progressbar";
        break missingId;
      }

      id = R.id.reward_notice;
      TextView rewardNotice = rootView.findViewById(id);
      if (rewardNotice == null) {
        missingId = "rewardNotice";
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        missingId = "tvIntroduction";
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = rootView.findViewById(id);
      if (tvTaskNum == null) {
        missingId = "tvTaskNum";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casts the root to LinearLayout. A different root class throws ClassCastException here,
      // after all child lookups have already succeeded.
      return new LibDetailActivityCampClockSuccessBinding((LinearLayout) rootView, btnViewBonus,
          btnViewCertification, ivBack, ivPic, llGuess, progressbar, rewardNotice, rvList,
          tvIntroduction, tvTaskNum, tvTitle);
    }
    // Example: if a variant of the layout has no tv_title, the first ten checks pass and the
    // message is "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
