/*
 * Holds fourteen views of a layout whose root is a CoordinatorLayout, among them an AppBarLayout
 * with a CollapsingToolbarLayout, an XTabLayout, a ViewPager and several LinearLayouts, TextViews
 * and an ImageView. inflate builds the tree, optionally adds it to a parent and passes it to bind.
 * bind looks every view up by resource id in declaration order. It either returns a holder whose
 * fields are all non-null or throws a NullPointerException naming the first missing field. All
 * fields are final and set once by the private constructor.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.detail.R;
import com.pelrazo.detail.widget.LibDetailAudioLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding for the lib_detail_fragment_task_info_audio layout.
 */
public final class LibDetailFragmentTaskInfoAudioBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to CoordinatorLayout; every other field was found by searching
   * from it, so each is a descendant of it or, if the ids match, the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LibDetailAudioLayout audioLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTopView;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final LinearLayout llEquip;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llRuleEquip;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LibDetailFragmentTaskInfoAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LibDetailAudioLayout audioLayout,
      @NonNull CollapsingToolbarLayout ctlTopView, @NonNull ImageView ivCalories,
      @NonNull LinearLayout llEquip, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llRuleEquip, @NonNull LinearLayout llTopContent,
      @NonNull LinearLayout planLayout, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvCalories, @NonNull TextView tvTaskName, @NonNull TextView tvTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioLayout = audioLayout;
    this.ctlTopView = ctlTopView;
    this.ivCalories = ivCalories;
    this.llEquip = llEquip;
    this.llRule = llRule;
    this.llRuleEquip = llRuleEquip;
    this.llTopContent = llTopContent;
    this.planLayout = planLayout;
    this.tabLayout = tabLayout;
    this.tvCalories = tvCalories;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentTaskInfoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentTaskInfoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies LayoutParams for the root, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.lib_detail_fragment_task_info_audio, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentTaskInfoAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String id;
    missingId: {
      // Each lookup searches the whole tree under rootView, and if an id appears twice the first
      // match findViewById reaches is used.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = "appBarLayout";
        break missingId;
      }
      LibDetailAudioLayout audioLayout = rootView.findViewById(R.id.audio_layout);
      if (audioLayout == null) {
        id = "audioLayout";
        break missingId;
      }
      CollapsingToolbarLayout ctlTopView = rootView.findViewById(R.id.ctl_top_view);
      if (ctlTopView == null) {
        id = "ctlTopView";
        break missingId;
      }
      ImageView ivCalories = rootView.findViewById(R.id.iv_calories);
      if (ivCalories == null) {
        id = "ivCalories";
        break missingId;
      }
      LinearLayout llEquip = rootView.findViewById(R.id.ll_equip);
      if (llEquip == null) {
        id = "llEquip";
        break missingId;
      }
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        id = "llRule";
        break missingId;
      }
      LinearLayout llRuleEquip = rootView.findViewById(R.id.ll_rule_equip);
      if (llRuleEquip == null) {
        id = "llRuleEquip";
        break missingId;
      }
      LinearLayout llTopContent = rootView.findViewById(R.id.ll_top_content);
      if (llTopContent == null) {
        id = "llTopContent";
        break missingId;
      }
      LinearLayout planLayout = rootView.findViewById(R.id.plan_layout);
      if (planLayout == null) {
        id = "planLayout";
        break missingId;
      }
      // The resource name here is tabLayout in camel case, unlike the snake case ids around it, so
      // the layout must use exactly that id.
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = "tabLayout";
        break missingId;
      }
      TextView tvCalories = rootView.findViewById(R.id.tv_calories);
      if (tvCalories == null) {
        id = "tvCalories";
        break missingId;
      }
      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        id = "tvTaskName";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = "viewPager";
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded; the cast can still throw
      // ClassCastException if the root is not a CoordinatorLayout.
      return new LibDetailFragmentTaskInfoAudioBinding((CoordinatorLayout) rootView, appBarLayout,
          audioLayout, ctlTopView, ivCalories, llEquip, llRule, llRuleEquip, llTopContent, planLayout,
          tabLayout, tvCalories, tvTaskName, tvTime, viewPager);
    }
    // id holds the field name, not the resource name: a missing R.id.ll_rule_equip gives "Missing
    // required view with ID: llRuleEquip".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
