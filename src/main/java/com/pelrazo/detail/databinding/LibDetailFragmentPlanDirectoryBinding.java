/*
 * Binds the plan-directory layout: a LinearLayout root containing a FrameLayout container, a
 * LinearLayout top navigation bar, two TextViews named tvAllTask and tvLackTask, and a plain View
 * called viewRedPoint. Every instance comes from bind, reached either directly or through the
 * inflate overloads, and bind refuses to build one unless all five children are present. The
 * fields are public and final, so callers can read and configure the views but cannot swap them.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailFragmentPlanDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout rlTopNavigation;

  @NonNull
  public final TextView tvAllTask;

  @NonNull
  public final TextView tvLackTask;

  /**
   * Typed as plain View, so any widget class carrying the view_red_point ID satisfies the binding.
   */
  @NonNull
  public final View viewRedPoint;

  private LibDetailFragmentPlanDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout rlTopNavigation,
      @NonNull TextView tvAllTask, @NonNull TextView tvLackTask, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlTopNavigation = rlTopNavigation;
    this.tvAllTask = tvAllTask;
    this.tvLackTask = tvLackTask;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentPlanDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentPlanDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the tree and from returning parent in
    // place of the layout root.
    View root = inflater.inflate(R.layout.lib_detail_fragment_plan_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentPlanDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "flContainer";
      // findViewById is generic, so this assignment casts the result; a view with this ID of
      // another class throws ClassCastException here rather than reaching the null check.
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "rlTopNavigation";
      LinearLayout rlTopNavigation = rootView.findViewById(R.id.rl_top_navigation);
      if (rlTopNavigation == null) {
        break missingId;
      }

      missingId = "tvAllTask";
      TextView tvAllTask = rootView.findViewById(R.id.tv_all_task);
      if (tvAllTask == null) {
        break missingId;
      }

      missingId = "tvLackTask";
      TextView tvLackTask = rootView.findViewById(R.id.tv_lack_task);
      if (tvLackTask == null) {
        break missingId;
      }

      missingId = "viewRedPoint";
      View viewRedPoint = rootView.findViewById(R.id.view_red_point);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the top view must also be a
      // LinearLayout for the cast.
      return new LibDetailFragmentPlanDirectoryBinding((LinearLayout) rootView, flContainer,
          rlTopNavigation, tvAllTask, tvLackTask, viewRedPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
