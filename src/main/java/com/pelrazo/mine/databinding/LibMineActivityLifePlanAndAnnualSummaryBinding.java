/*
 * Binds the lib_mine_activity_life_plan_and_annual_summary layout: a RelativeLayout root with an
 * ImageView, two LinearLayout blocks, two ShadowLayout views, the top navigation and a TextView.
 * Both inflate overloads end in bind, which resolves the seven children by id in alphabetical
 * field order. It calls the private constructor only when all seven are found. A missing child
 * aborts with a NullPointerException naming its field, and a root of another class fails the
 * RelativeLayout cast.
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

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityLifePlanAndAnnualSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llFirstContent;

  @NonNull
  public final LinearLayout llSecondContent;

  @NonNull
  public final ShadowLayout slAnnualSummary;

  @NonNull
  public final ShadowLayout slLifePlan;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvSecondContent;

  private LibMineActivityLifePlanAndAnnualSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llFirstContent,
      @NonNull LinearLayout llSecondContent, @NonNull ShadowLayout slAnnualSummary,
      @NonNull ShadowLayout slLifePlan, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvSecondContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llFirstContent = llFirstContent;
    this.llSecondContent = llSecondContent;
    this.slAnnualSummary = slAnnualSummary;
    this.slLifePlan = slLifePlan;
    this.topNavigation = topNavigation;
    this.tvSecondContent = tvSecondContent;
  }

  /**
   * Returns the same object bind received. It is never null, because bind would have thrown first.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityLifePlanAndAnnualSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityLifePlanAndAnnualSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_life_plan_and_annual_summary, parent, false);
    // parent is required whenever attachToParent is true, since addView is called on it directly.
    // The root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityLifePlanAndAnnualSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Example: if sl_annual_summary and tv_second_content are both missing, the chain passes ivBg,
    // llFirstContent and llSecondContent, then breaks at slAnnualSummary. The message names only
    // that field.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.ll_first_content;
      LinearLayout llFirstContent = rootView.findViewById(id);
      if (llFirstContent == null) {
        missingId = "llFirstContent";
        break missingId;
      }

      id = R.id.ll_second_content;
      LinearLayout llSecondContent = rootView.findViewById(id);
      if (llSecondContent == null) {
        missingId = "llSecondContent";
        break missingId;
      }

      id = R.id.sl_annual_summary;
      // The two ShadowLayout views are looked up separately, and finding one says nothing about
      // the other. A view of another class under either id throws ClassCastException on
      // assignment.
      ShadowLayout slAnnualSummary = rootView.findViewById(id);
      if (slAnnualSummary == null) {
        missingId = "slAnnualSummary";
        break missingId;
      }

      id = R.id.sl_life_plan;
      ShadowLayout slLifePlan = rootView.findViewById(id);
      if (slLifePlan == null) {
        missingId = "slLifePlan";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        missingId = "tvSecondContent";
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two LinearLayout and two
      // ShadowLayout arguments share types, so swapping either pair would still compile but would
      // bind the wrong views.
      return new LibMineActivityLifePlanAndAnnualSummaryBinding((RelativeLayout) rootView, ivBg,
          llFirstContent, llSecondContent, slAnnualSummary, slLifePlan, topNavigation,
          tvSecondContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
