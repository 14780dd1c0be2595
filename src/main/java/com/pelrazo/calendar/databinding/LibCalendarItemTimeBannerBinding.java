/*
 * Binds the lib_calendar_item_time_banner layout, keeping its LinearLayout root and three children
 * as final, non-null references. inflate builds the tree and passes it to bind, which looks each
 * child up and builds the binding only when all three are found, throwing otherwise.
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

public final class LibCalendarItemTimeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvDayOfWeek;

  /**
   * Private so only bind can create an instance, after its null checks.
   */
  private LibCalendarItemTimeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvDayOfMonth, @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarItemTimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarItemTimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout's own root, not parent, comes back for bind;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.lib_calendar_item_time_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarItemTimeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Checks run rl_root, tv_day_of_month, tv_day_of_week in that order; the first null breaks to
    // the throw, and later views go unchecked.
    missingId: {
      missingId = "rlRoot";
      // Typed as LinearLayout, so a view with that ID of another class throws ClassCastException
      // here rather than being reported as missing.
      LinearLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvDayOfMonth";
      TextView tvDayOfMonth = rootView.findViewById(R.id.tv_day_of_month);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      missingId = "tvDayOfWeek";
      TextView tvDayOfWeek = rootView.findViewById(R.id.tv_day_of_week);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the bound tree has
      // another root type.
      return new LibCalendarItemTimeBannerBinding((LinearLayout) rootView, rlRoot, tvDayOfMonth,
          tvDayOfWeek);
    }
    // Only reached by a break; if tv_day_of_month is absent, the message ends in "tvDayOfMonth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
