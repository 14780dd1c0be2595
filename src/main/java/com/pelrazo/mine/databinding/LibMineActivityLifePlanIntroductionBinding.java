/*
 * Binds two views, a ShadowLayout and a TopNavigationView, from
 * R.layout.lib_mine_activity_life_plan_introduction under a RelativeLayout root. inflate loads the
 * layout detached, optionally adds it to parent, then calls bind, which looks up both ids and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityLifePlanIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout slFillLifePlan;

  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Private; bind calls it only after both lookups have returned non-null.
   */
  private LibMineActivityLifePlanIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout slFillLifePlan, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.slFillLifePlan = slFillLifePlan;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityLifePlanIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityLifePlanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_mine_activity_life_plan_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityLifePlanIntroductionBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String name;
    missingId: {
      // name holds the field being checked, so if slFillLifePlan is missing the message ends with
      // slFillLifePlan, even when topNavigation is missing too.
      name = "slFillLifePlan";
      ShadowLayout slFillLifePlan = (ShadowLayout) rootView.findViewById(R.id.sl_fill_life_plan);
      if (slFillLifePlan == null) {
        break missingId;
      }

      name = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      return new LibMineActivityLifePlanIntroductionBinding((RelativeLayout) rootView,
          slFillLifePlan, topNavigation);
    }
    // Reached only when a lookup failed; the root's RelativeLayout cast is never attempted in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
