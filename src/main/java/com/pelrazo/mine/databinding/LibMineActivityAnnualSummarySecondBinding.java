/*
 * Binds the lib_mine_activity_annual_summary_second layout, which holds rlDateTime, slConform, a
 * DateTimePicker and the top navigation bar. Both inflate overloads end in bind. bind fetches the
 * four views by ID in field order and either builds the binding or throws, naming the first view
 * it could not find. The fields are final and set only by the private constructor, so a binding
 * never holds a null view.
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
import com.loper7.date_time_picker.DateTimePicker;

public final class LibMineActivityAnnualSummarySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final ShadowLayout slConform;

  @NonNull
  public final DateTimePicker timePicker;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityAnnualSummarySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDateTime, @NonNull ShadowLayout slConform,
      @NonNull DateTimePicker timePicker, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.rlDateTime = rlDateTime;
    this.slConform = slConform;
    this.timePicker = timePicker;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityAnnualSummarySecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityAnnualSummarySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's own top view. With
    // attachToRoot true the inflater would return parent, and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.lib_mine_activity_annual_summary_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityAnnualSummarySecondBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    // Example: if time_picker and top_navigation are both absent, the block breaks at timePicker
    // and the message reads "Missing required view with ID: timePicker". The later lookups never
    // run.
    missingId: {
      missingId = "rlDateTime";
      RelativeLayout rlDateTime = rootView.findViewById(R.id.rl_date_time);
      if (rlDateTime == null) {
        break missingId;
      }

      missingId = "slConform";
      ShadowLayout slConform = rootView.findViewById(R.id.sl_conform);
      if (slConform == null) {
        break missingId;
      }

      missingId = "timePicker";
      DateTimePicker timePicker = rootView.findViewById(R.id.time_picker);
      if (timePicker == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      return new LibMineActivityAnnualSummarySecondBinding((RelativeLayout) rootView, rlDateTime,
          slConform, timePicker, topNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
