/*
 * Binds the lib_calendar_view_today_plan_progress layout: a RelativeLayout root holding a
 * ProgressBar, a ShadowLayout and a TextView. The inflate overloads create the view and delegate
 * to bind. bind looks up the three children by ID and fails with the name of the first absent one.
 * LibCalendarTodayPlanProgressView inflates the same layout but finds the views itself.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;

public final class LibCalendarViewTodayPlanProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ShadowLayout slProgress;

  @NonNull
  public final TextView tvProgress;

  private LibCalendarViewTodayPlanProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull ShadowLayout slProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.slProgress = slProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarViewTodayPlanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarViewTodayPlanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves the root's layout params here. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_calendar_view_today_plan_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarViewTodayPlanProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingView: {
      missingId = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingView;
      }

      missingId = "slProgress";
      ShadowLayout slProgress = rootView.findViewById(R.id.sl_progress);
      if (slProgress == null) {
        break missingView;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingView;
      }

      // Requires the bound view to be a RelativeLayout, the type getRoot declares.
      return new LibCalendarViewTodayPlanProgressBinding((RelativeLayout) rootView, pbProgress,
          slProgress, tvProgress);
    }
    // missingId holds the name of the lookup that returned null, for example slProgress when the
    // shadow layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
