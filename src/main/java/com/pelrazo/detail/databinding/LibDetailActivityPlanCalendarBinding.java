/*
 * Gives typed, final access to the twenty child views of the plan-calendar layout, so callers do
 * not repeat id lookups. There are two ways in: the inflate overloads build the layout from
 * R.layout.lib_detail_activity_plan_calendar, or bind wraps a root that is already inflated. Both
 * paths end in bind. bind finds each child by id and passes all of them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partial object, so every
 * public field of an existing instance is non-null.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;
import com.necer.calendar.MonthCalendar;

/**
 * Holds no state beyond the view references captured at bind time. Instances are immutable, and
 * each one is tied to one inflated view tree.
 */
public final class LibDetailActivityPlanCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNextMonth;

  /**
   * Declared with the module's RoundImageView type, so the view under R.id.iv_pic must be that
   * class. Otherwise the generic findViewById result fails its cast with a ClassCastException in
   * bind.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final LinearLayout llTaskInfo;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvBuKa;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDaKa;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQueKa;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalClock;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the argument order of the bind call.
   */
  private LibDetailActivityPlanCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalories, @NonNull ImageView ivLock, @NonNull ImageView ivNextMonth,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivPreMonth,
      @NonNull LinearLayout llTaskInfo, @NonNull MonthCalendar monthCalendar,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvBuKa, @NonNull TextView tvCalories,
      @NonNull TextView tvDaKa, @NonNull TextView tvLeave, @NonNull TextView tvMonth,
      @NonNull TextView tvPlanName, @NonNull TextView tvProgress, @NonNull TextView tvQueKa,
      @NonNull TextView tvTaskName, @NonNull TextView tvTime, @NonNull TextView tvTotalClock,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCalories = ivCalories;
    this.ivLock = ivLock;
    this.ivNextMonth = ivNextMonth;
    this.ivPic = ivPic;
    this.ivPreMonth = ivPreMonth;
    this.llTaskInfo = llTaskInfo;
    this.monthCalendar = monthCalendar;
    this.pbProgress = pbProgress;
    this.tvBuKa = tvBuKa;
    this.tvCalories = tvCalories;
    this.tvDaKa = tvDaKa;
    this.tvLeave = tvLeave;
    this.tvMonth = tvMonth;
    this.tvPlanName = tvPlanName;
    this.tvProgress = tvProgress;
    this.tvQueKa = tvQueKa;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTotalClock = tvTotalClock;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityPlanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityPlanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams are built for that parent, but passes false. With true,
    // LayoutInflater would return parent instead of the layout's own root, and bind would search
    // the wrong tree. Attaching happens by hand on the next line.
    View root = inflater.inflate(R.layout.lib_detail_activity_plan_calendar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly. The one-argument overload always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivityPlanCalendarBinding bind(@NonNull View rootView) {
    // Set to a field name before each lookup, so after a failed lookup it names exactly the view
    // that was missing.
    String id;
    // Every failed check breaks out of this labeled block. That skips the constructor call and
    // lands on the throw below, so a missing view can never produce a binding.
    missingId: {
      id = "ivCalories";
      // Example: if the layout lacks R.id.iv_calories, id is still "ivCalories" and no later
      // lookup runs.
      ImageView ivCalories = rootView.findViewById(R.id.iv_calories);
      if (ivCalories == null) {
        break missingId;
      }

      id = "ivLock";
      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      id = "ivNextMonth";
      ImageView ivNextMonth = rootView.findViewById(R.id.iv_next_month);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = "ivPreMonth";
      ImageView ivPreMonth = rootView.findViewById(R.id.iv_pre_month);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = "llTaskInfo";
      LinearLayout llTaskInfo = rootView.findViewById(R.id.ll_task_info);
      if (llTaskInfo == null) {
        break missingId;
      }

      id = "monthCalendar";
      MonthCalendar monthCalendar = rootView.findViewById(R.id.monthCalendar);
      if (monthCalendar == null) {
        break missingId;
      }

      id = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      id = "tvBuKa";
      TextView tvBuKa = rootView.findViewById(R.id.tv_bu_ka);
      if (tvBuKa == null) {
        break missingId;
      }

      id = "tvCalories";
      TextView tvCalories = rootView.findViewById(R.id.tv_calories);
      if (tvCalories == null) {
        break missingId;
      }

      id = "tvDaKa";
      TextView tvDaKa = rootView.findViewById(R.id.tv_da_ka);
      if (tvDaKa == null) {
        break missingId;
      }

      id = "tvLeave";
      TextView tvLeave = rootView.findViewById(R.id.tv_leave);
      if (tvLeave == null) {
        break missingId;
      }

      id = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = "tvPlanName";
      TextView tvPlanName = rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      id = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = "tvQueKa";
      TextView tvQueKa = rootView.findViewById(R.id.tv_que_ka);
      if (tvQueKa == null) {
        break missingId;
      }

      id = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = "tvTotalClock";
      TextView tvTotalClock = rootView.findViewById(R.id.tv_total_clock);
      if (tvTotalClock == null) {
        break missingId;
      }

      id = "tvView";
      TextView tvView = rootView.findViewById(R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. A different root type passes every id check and
      // then fails here with a ClassCastException.
      return new LibDetailActivityPlanCalendarBinding((LinearLayout) rootView, ivCalories, ivLock,
          ivNextMonth, ivPic, ivPreMonth, llTaskInfo, monthCalendar, pbProgress, tvBuKa, tvCalories,
          tvDaKa, tvLeave, tvMonth, tvPlanName, tvProgress, tvQueKa, tvTaskName, tvTime,
          tvTotalClock, tvView);
    }
    // Reached only through a break. For example, a missing R.id.tv_view gives the message "Missing
    // required view with ID: tvView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
