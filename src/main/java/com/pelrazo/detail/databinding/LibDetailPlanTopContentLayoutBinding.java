/*
 * Gives callers typed access to the views of one inflated plan-top content layout through final
 * fields, so they need not look up ids again. A caller either uses inflate, which inflates the
 * layout resource and passes its root to bind, or calls bind directly on a root it already holds.
 * bind looks up every required child by resource id in a fixed order. It stops at the first one
 * that is absent and throws a NullPointerException naming that binding field. A binding is
 * therefore only constructed when all thirty-one children were found under a root that is a
 * RelativeLayout.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final
 * references to views that stay in the inflated tree.
 */
public final class LibDetailPlanTopContentLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; getRoot returns it, and it is not one of the
   * id lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id iv_avatar must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivCompletePic;

  /**
   * Held as a TextView, so whatever sits under iv_finish_status must be a TextView or subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView ivFinishStatus;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llClockProgress;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llEquip;

  @NonNull
  public final LinearLayout llFinishDate;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llRuleEquip;

  /**
   * Typed as RelativeLayout, not LinearLayout, so code that changes its layout params must use the
   * RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout llTag;

  @NonNull
  public final LinearLayout llTopBottomContent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final RelativeLayout rlPlanInfo;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvFinishStatusContent;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLackOfCard;

  /**
   * Declared as Button; Button extends TextView, so text setters work on it as on the other tv
   * fields.
   */
  @NonNull
  public final Button tvPlanCalendar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReceiveCertification;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final TextView tvViewBounty;

  /**
   * Only bind calls this, after every lookup returned non-null. Many parameters share a type, so
   * the argument order in bind must match this list exactly; a swap would compile and silently
   * bind the wrong view.
   */
  private LibDetailPlanTopContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivCompletePic,
      @NonNull TextView ivFinishStatus, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llClockProgress, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llEquip, @NonNull LinearLayout llFinishDate,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llRuleEquip, @NonNull RelativeLayout llTag,
      @NonNull LinearLayout llTopBottomContent, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rewardLayout, @NonNull RelativeLayout rlPlanInfo,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvEquipment,
      @NonNull TextView tvFinishDate, @NonNull TextView tvFinishStatusContent,
      @NonNull TextView tvJoinNum, @NonNull TextView tvLackOfCard, @NonNull Button tvPlanCalendar,
      @NonNull TextView tvProgress, @NonNull TextView tvReceiveCertification,
      @NonNull TextView tvReward, @NonNull TextView tvRule, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalProgress,
      @NonNull TextView tvViewBounty) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompletePic = ivCompletePic;
    this.ivFinishStatus = ivFinishStatus;
    this.llAvatar = llAvatar;
    this.llClockProgress = llClockProgress;
    this.llComplete = llComplete;
    this.llEquip = llEquip;
    this.llFinishDate = llFinishDate;
    this.llProgress = llProgress;
    this.llRule = llRule;
    this.llRuleEquip = llRuleEquip;
    this.llTag = llTag;
    this.llTopBottomContent = llTopBottomContent;
    this.pbProgress = pbProgress;
    this.rewardLayout = rewardLayout;
    this.rlPlanInfo = rlPlanInfo;
    this.rlProgress = rlProgress;
    this.tvEquipment = tvEquipment;
    this.tvFinishDate = tvFinishDate;
    this.tvFinishStatusContent = tvFinishStatusContent;
    this.tvJoinNum = tvJoinNum;
    this.tvLackOfCard = tvLackOfCard;
    this.tvPlanCalendar = tvPlanCalendar;
    this.tvProgress = tvProgress;
    this.tvReceiveCertification = tvReceiveCertification;
    this.tvReward = tvReward;
    this.tvRule = tvRule;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotalProgress = tvTotalProgress;
    this.tvViewBounty = tvViewBounty;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast;
   * it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to turn the root's
   * layout_ attributes into LayoutParams; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LibDetailPlanTopContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used to build the root's LayoutParams even if attachToParent is false;
   * passing true requires a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LibDetailPlanTopContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding separately keeps root as the layout's own root; with true,
    // LayoutInflater would return parent instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.lib_detail_plan_top_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added, so if a child is missing the exception is thrown with
    // root already attached to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view tree holding these ids can
   * be bound. rootView itself is cast to RelativeLayout at the end, so a root of another class
   * throws ClassCastException even when every child is found.
   */
  @NonNull
  public static LibDetailPlanTopContentLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the binding field name and leaves the block.
    int id;
    // Read only after a break, and every break follows an assignment, so the compiler's
    // definite-assignment rule holds; the success path returns inside the block.
    String missingId;
    // Lookups run in field order and stop at the first null, so only one missing name is reported:
    // with both tv_rule and tv_title absent, the message names tvRule, since it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById is generic, so the cast to RoundImageView happens at this assignment; a view
      // of another class under iv_avatar throws ClassCastException here, not the
      // NullPointerException below.
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_complete_pic;
      ImageView ivCompletePic = rootView.findViewById(id);
      if (ivCompletePic == null) {
        missingId = "ivCompletePic";
        break missingId;
      }

      id = R.id.iv_finish_status;
      // The lookup expects a TextView despite the field's prefix; an ImageView under this id would
      // fail the cast.
      TextView ivFinishStatus = rootView.findViewById(id);
      if (ivFinishStatus == null) {
        missingId = "ivFinishStatus";
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        missingId = "llAvatar";
        break missingId;
      }

      id = R.id.ll_clock_progress;
      LinearLayout llClockProgress = rootView.findViewById(id);
      if (llClockProgress == null) {
        missingId = "llClockProgress";
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        missingId = "llComplete";
        break missingId;
      }

      id = R.id.ll_equip;
      LinearLayout llEquip = rootView.findViewById(id);
      if (llEquip == null) {
        missingId = "llEquip";
        break missingId;
      }

      id = R.id.ll_finish_date;
      LinearLayout llFinishDate = rootView.findViewById(id);
      if (llFinishDate == null) {
        missingId = "llFinishDate";
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        missingId = "llProgress";
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        missingId = "llRule";
        break missingId;
      }

      id = R.id.ll_rule_equip;
      LinearLayout llRuleEquip = rootView.findViewById(id);
      if (llRuleEquip == null) {
        missingId = "llRuleEquip";
        break missingId;
      }

      id = R.id.ll_tag;
      // Expected as a RelativeLayout; a LinearLayout under ll_tag would fail the cast here.
      RelativeLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        missingId = "llTag";
        break missingId;
      }

      id = R.id.ll_top_bottom_content;
      LinearLayout llTopBottomContent = rootView.findViewById(id);
      if (llTopBottomContent == null) {
        missingId = "llTopBottomContent";
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        missingId = "pbProgress";
        break missingId;
      }

      id = R.id.reward_layout;
      RelativeLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        missingId = "rewardLayout";
        break missingId;
      }

      id = R.id.rl_plan_info;
      RelativeLayout rlPlanInfo = rootView.findViewById(id);
      if (rlPlanInfo == null) {
        missingId = "rlPlanInfo";
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        missingId = "rlProgress";
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = rootView.findViewById(id);
      if (tvEquipment == null) {
        missingId = "tvEquipment";
        break missingId;
      }

      id = R.id.tv_finish_date;
      TextView tvFinishDate = rootView.findViewById(id);
      if (tvFinishDate == null) {
        missingId = "tvFinishDate";
        break missingId;
      }

      id = R.id.tv_finish_status_content;
      TextView tvFinishStatusContent = rootView.findViewById(id);
      if (tvFinishStatusContent == null) {
        missingId = "tvFinishStatusContent";
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        missingId = "tvJoinNum";
        break missingId;
      }

      id = R.id.tv_lack_of_card;
      TextView tvLackOfCard = rootView.findViewById(id);
      if (tvLackOfCard == null) {
        missingId = "tvLackOfCard";
        break missingId;
      }

      id = R.id.tv_plan_calendar;
      // Expected as a Button, a stricter type than the TextView used for the other tv lookups.
      Button tvPlanCalendar = rootView.findViewById(id);
      if (tvPlanCalendar == null) {
        missingId = "tvPlanCalendar";
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        missingId = "tvProgress";
        break missingId;
      }

      id = R.id.tv_receive_certification;
      TextView tvReceiveCertification = rootView.findViewById(id);
      if (tvReceiveCertification == null) {
        missingId = "tvReceiveCertification";
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        missingId = "tvReward";
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = rootView.findViewById(id);
      if (tvTotalProgress == null) {
        missingId = "tvTotalProgress";
        break missingId;
      }

      id = R.id.tv_view_bounty;
      TextView tvViewBounty = rootView.findViewById(id);
      if (tvViewBounty == null) {
        missingId = "tvViewBounty";
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast of rootView here is the last
      // step that can fail.
      return new LibDetailPlanTopContentLayoutBinding((RelativeLayout) rootView, ivAvatar,
          ivCompletePic, ivFinishStatus, llAvatar, llClockProgress, llComplete, llEquip,
          llFinishDate, llProgress, llRule, llRuleEquip, llTag, llTopBottomContent, pbProgress,
          rewardLayout, rlPlanInfo, rlProgress, tvEquipment, tvFinishDate, tvFinishStatusContent,
          tvJoinNum, tvLackOfCard, tvPlanCalendar, tvProgress, tvReceiveCertification, tvReward,
          tvRule, tvTag, tvTitle, tvTotalProgress, tvViewBounty);
    }
    // Reached only through a break, so missingId holds the binding field name rather than the
    // resource name: a missing tv_title gives "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
