/*
 * Binds the plan-detail layout, rooted in a NestedScrollView, and exposes fifteen child views: two
 * ImageViews, six LinearLayouts, a RelativeLayout, a NestedScrollView, four TextViews and a
 * WebView. The inflate overloads create the tree from R.layout.lib_detail_fragment_plan_detail and
 * pass its root to bind. bind looks up every child by ID in alphabetical field order inside one
 * labeled block. The first failed lookup breaks out with its name recorded, and the private
 * constructor is called only when all fifteen are found. Holding all references in final fields
 * lets callers reach any part of the screen without searching again.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailFragmentPlanDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEquip;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llRuleEquip;

  @NonNull
  public final LinearLayout llTaskVideo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private LibDetailFragmentPlanDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCalories, @NonNull ImageView ivTime, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEquip, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llRuleEquip, @NonNull LinearLayout llTaskVideo,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlRoot,
      @NonNull NestedScrollView svRoot, @NonNull TextView tvCalories, @NonNull TextView tvContent,
      @NonNull TextView tvTaskName, @NonNull TextView tvTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCalories = ivCalories;
    this.ivTime = ivTime;
    this.llBottom = llBottom;
    this.llEquip = llEquip;
    this.llRule = llRule;
    this.llRuleEquip = llRuleEquip;
    this.llTaskVideo = llTaskVideo;
    this.llTime = llTime;
    this.rlRoot = rlRoot;
    this.svRoot = svRoot;
    this.tvCalories = tvCalories;
    this.tvContent = tvContent;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own NestedScrollView root, which
    // bind later casts.
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Lookups run in alphabetical field order, which decides which name is reported; if both
      // llRule and webView are absent, the chain breaks at llRule first and the message ends in
      // llRule.
      missingId = "ivCalories";
      ImageView ivCalories = rootView.findViewById(R.id.iv_calories);
      if (ivCalories == null) {
        break missingId;
      }

      missingId = "ivTime";
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llEquip";
      LinearLayout llEquip = rootView.findViewById(R.id.ll_equip);
      if (llEquip == null) {
        break missingId;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingId;
      }

      missingId = "llRuleEquip";
      LinearLayout llRuleEquip = rootView.findViewById(R.id.ll_rule_equip);
      if (llRuleEquip == null) {
        break missingId;
      }

      missingId = "llTaskVideo";
      LinearLayout llTaskVideo = rootView.findViewById(R.id.ll_task_video);
      if (llTaskVideo == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "svRoot";
      // Like the root, svRoot is a NestedScrollView; since findViewById also matches the view it
      // is called on, this returns the root itself if the root has the sv_root ID.
      NestedScrollView svRoot = rootView.findViewById(R.id.sv_root);
      if (svRoot == null) {
        break missingId;
      }

      missingId = "tvCalories";
      TextView tvCalories = rootView.findViewById(R.id.tv_calories);
      if (tvCalories == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "webView";
      // findViewById casts the result to WebView at this assignment, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the top view passed to bind to be a NestedScrollView. The arguments
      // follow the constructor's parameter order, which matches the field order above.
      return new LibDetailFragmentPlanDetailBinding((NestedScrollView) rootView, ivCalories, ivTime,
          llBottom, llEquip, llRule, llRuleEquip, llTaskVideo, llTime, rlRoot, svRoot, tvCalories,
          tvContent, tvTaskName, tvTime, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
