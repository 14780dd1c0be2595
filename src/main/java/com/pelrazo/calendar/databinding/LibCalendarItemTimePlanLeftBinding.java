/*
 * Binds the lib_calendar_item_time_plan_left layout, keeping its LinearLayout root and three
 * children, llRoot, tvTime and viewLine, as final non-null references. inflate builds the tree and
 * passes it to bind; bind looks up each child and calls the private constructor only when none is
 * missing.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.calendar.R;

public final class LibCalendarItemTimePlanLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private LibCalendarItemTimePlanLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarItemTimePlanLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarItemTimePlanLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate hands back the layout root itself for bind; attaching
    // happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_calendar_item_time_plan_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarItemTimePlanLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups stop at the first null and jump to the throw, so only the first missing view is
    // named.
    missingId: {
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Declared as plain View, so any view class with this ID is accepted and no cast can fail
      // for it.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if another root type is bound.
      return new LibCalendarItemTimePlanLeftBinding((LinearLayout) rootView, llRoot, tvTime,
          viewLine);
    }
    // Example: a tree with ll_root but no tv_time gives "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
