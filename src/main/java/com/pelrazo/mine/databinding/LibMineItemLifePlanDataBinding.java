/*
 * Binds lib_mine_item_life_plan_data, a RelativeLayout root with 22 required views: two
 * ImageViews, five LinearLayouts, one NestedScrollView, two ShadowLayouts and twelve TextViews.
 * Callers inflate through either overload, or pass an existing view to bind. bind looks the views
 * up one by one, in the order the fields are declared, and hands them to the private constructor.
 * The resulting object is a fixed set of final references that point at the views found at bind
 * time, so a newly inflated layout needs its own bind call.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.mine.R;

public final class LibMineItemLifePlanDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llForth;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final NestedScrollView nsvFifth;

  @NonNull
  public final ShadowLayout slGoToFuture;

  @NonNull
  public final ShadowLayout slShare;

  @NonNull
  public final TextView tvClockNum;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvMeanWhileNum;

  @NonNull
  public final TextView tvMorningNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNightNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTotalJoinNum;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only bind calls this constructor. Its 23 arguments are positional and many share the type
   * TextView, so swapping two of them in the call below would still compile but leave fields
   * pointing at the wrong views.
   */
  private LibMineItemLifePlanDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivRule, @NonNull LinearLayout llFirst, @NonNull LinearLayout llForth,
      @NonNull LinearLayout llPlan, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llTimeType, @NonNull NestedScrollView nsvFifth,
      @NonNull ShadowLayout slGoToFuture, @NonNull ShadowLayout slShare,
      @NonNull TextView tvClockNum, @NonNull TextView tvDuration, @NonNull TextView tvEvaluation,
      @NonNull TextView tvKeyWords, @NonNull TextView tvMeanWhileNum,
      @NonNull TextView tvMorningNum, @NonNull TextView tvName, @NonNull TextView tvNightNum,
      @NonNull TextView tvTime, @NonNull TextView tvTimeType, @NonNull TextView tvTotalJoinNum,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRule = ivRule;
    this.llFirst = llFirst;
    this.llForth = llForth;
    this.llPlan = llPlan;
    this.llThird = llThird;
    this.llTimeType = llTimeType;
    this.nsvFifth = nsvFifth;
    this.slGoToFuture = slGoToFuture;
    this.slShare = slShare;
    this.tvClockNum = tvClockNum;
    this.tvDuration = tvDuration;
    this.tvEvaluation = tvEvaluation;
    this.tvKeyWords = tvKeyWords;
    this.tvMeanWhileNum = tvMeanWhileNum;
    this.tvMorningNum = tvMorningNum;
    this.tvName = tvName;
    this.tvNightNum = tvNightNum;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.tvTotalJoinNum = tvTotalJoinNum;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the XML root are not
   * turned into layout params until the view is added to a parent.
   */
  @NonNull
  public static LibMineItemLifePlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemLifePlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout for bind; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_mine_item_life_plan_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from the inflate methods above, as long as it is a
   * RelativeLayout whose subtree holds all 22 ids.
   */
  @NonNull
  public static LibMineItemLifePlanDataBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the 22 findViewById calls searches the subtree from rootView. The first null records
    // its field name and breaks to the throw, so if tv_duration and tv_name are both absent, the
    // message names only tvDuration.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        missingId = "ivRule";
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        missingId = "llFirst";
        break missingId;
      }

      id = R.id.ll_forth;
      LinearLayout llForth = rootView.findViewById(id);
      if (llForth == null) {
        missingId = "llForth";
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        missingId = "llPlan";
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        missingId = "llThird";
        break missingId;
      }

      id = R.id.ll_time_type;
      LinearLayout llTimeType = rootView.findViewById(id);
      if (llTimeType == null) {
        missingId = "llTimeType";
        break missingId;
      }

      // NestedScrollView is the androidx.core class; a view with this id of another type fails the
      // cast here instead of being reported as missing.
      id = R.id.nsv_fifth;
      NestedScrollView nsvFifth = rootView.findViewById(id);
      if (nsvFifth == null) {
        missingId = "nsvFifth";
        break missingId;
      }

      // This lookup and the next expect the ShadowLayout from the base widget package.
      id = R.id.sl_go_to_future;
      ShadowLayout slGoToFuture = rootView.findViewById(id);
      if (slGoToFuture == null) {
        missingId = "slGoToFuture";
        break missingId;
      }

      id = R.id.sl_share;
      ShadowLayout slShare = rootView.findViewById(id);
      if (slShare == null) {
        missingId = "slShare";
        break missingId;
      }

      id = R.id.tv_clock_num;
      TextView tvClockNum = rootView.findViewById(id);
      if (tvClockNum == null) {
        missingId = "tvClockNum";
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        missingId = "tvDuration";
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        missingId = "tvEvaluation";
        break missingId;
      }

      id = R.id.tv_key_words;
      TextView tvKeyWords = rootView.findViewById(id);
      if (tvKeyWords == null) {
        missingId = "tvKeyWords";
        break missingId;
      }

      id = R.id.tv_mean_while_num;
      TextView tvMeanWhileNum = rootView.findViewById(id);
      if (tvMeanWhileNum == null) {
        missingId = "tvMeanWhileNum";
        break missingId;
      }

      id = R.id.tv_morning_num;
      TextView tvMorningNum = rootView.findViewById(id);
      if (tvMorningNum == null) {
        missingId = "tvMorningNum";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_night_num;
      TextView tvNightNum = rootView.findViewById(id);
      if (tvNightNum == null) {
        missingId = "tvNightNum";
        break missingId;
      }

      // tv_time and tv_time_type are separate ids, and lookups match the exact integer id, so a
      // layout with only one of them still fails on the other.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = rootView.findViewById(id);
      if (tvTimeType == null) {
        missingId = "tvTimeType";
        break missingId;
      }

      id = R.id.tv_total_join_num;
      TextView tvTotalJoinNum = rootView.findViewById(id);
      if (tvTotalJoinNum == null) {
        missingId = "tvTotalJoinNum";
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        missingId = "tvTotalTime";
        break missingId;
      }

      // The argument order mirrors the constructor parameters exactly. Adding a view means
      // extending the field list, the constructor, a lookup above and this call together.
      return new LibMineItemLifePlanDataBinding((RelativeLayout) rootView, ivBg, ivRule, llFirst,
          llForth, llPlan, llThird, llTimeType, nsvFifth, slGoToFuture, slShare, tvClockNum,
          tvDuration, tvEvaluation, tvKeyWords, tvMeanWhileNum, tvMorningNum, tvName, tvNightNum,
          tvTime, tvTimeType, tvTotalJoinNum, tvTotalTime);
    }
    // Reached only through a break above, with missingId holding the field name of the first
    // absent view; callers that want to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
