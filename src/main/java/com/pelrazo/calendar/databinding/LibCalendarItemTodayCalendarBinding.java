/*
 * Holds typed references to the views of the lib_calendar_item_today_calendar layout: a
 * LinearLayout root, the llRoot container, a ProgressBar, a ShadowLayout and two TextViews. Both
 * inflate overloads create the view and pass it to bind. bind resolves all five children by ID and
 * builds an instance only when every one is found.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;

public final class LibCalendarItemTodayCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. llRoot may be this same view, because findViewById also matches the view
   * it is called on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShadowLayout slTodayOval;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  private LibCalendarItemTodayCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar progress,
      @NonNull ShadowLayout slTodayOval, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.progress = progress;
    this.slTodayOval = slTodayOval;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarItemTodayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarItemTodayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so only attachToParent decides
    // attachment. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lib_calendar_item_today_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarItemTodayCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingView: {
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingView;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingView;
      }

      missingId = "slTodayOval";
      ShadowLayout slTodayOval = rootView.findViewById(R.id.sl_today_oval);
      if (slTodayOval == null) {
        break missingView;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingView;
      }

      missingId = "tvWeek";
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingView;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException even when all five children are found.
      return new LibCalendarItemTodayCalendarBinding((LinearLayout) rootView, llRoot, progress,
          slTodayOval, tvMonth, tvWeek);
    }
    // Reached only through a break, so the message names the first lookup that failed. For
    // example, if tv_month is absent the message ends with tvMonth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
