/*
 * Binds the lib_calendar_item_time_plan_right layout, keeping its LinearLayout root and seven
 * children as final, non-null references. Several children are custom view classes, so bind relies
 * on the view found under each ID actually being of that class. inflate builds the tree from the
 * layout and passes it to bind, which looks up the children in field order and calls the private
 * constructor only after all of them are found.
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

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;
import com.pelrazo.calendar.widget.LibCalendarTodayPlanProgressView;

public final class LibCalendarItemTimePlanRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Typed as LibCalendarTodayPlanProgressView, so the view under plan_progress must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final LibCalendarTodayPlanProgressView planProgress;

  @NonNull
  public final ShadowLayout rlRoot;

  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance has passed bind's checks; the constructor only stores the
   * references.
   */
  private LibCalendarItemTimePlanRightBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull LibCalendarTodayPlanProgressView planProgress,
      @NonNull ShadowLayout rlRoot, @NonNull ShadowLayout slIcon, @NonNull TextView tvContent,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.planProgress = planProgress;
    this.rlRoot = rlRoot;
    this.slIcon = slIcon;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarItemTimePlanRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarItemTimePlanRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root rather than parent, which is
    // the view bind must cast; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_calendar_item_time_plan_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarItemTimePlanRightBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A null from any lookup breaks out past the return to the throw, leaving missingId naming
    // that view; later views are not checked.
    missingId: {
      missingId = "ivIcon";
      RoundImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "planProgress";
      // findViewById returns its generic type unchecked, so a view of another class under this ID
      // throws ClassCastException here instead of returning null and being reported through
      // missingId.
      LibCalendarTodayPlanProgressView planProgress = rootView.findViewById(R.id.plan_progress);
      if (planProgress == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // Both rlRoot and slIcon are ShadowLayout; each is found by its own ID, so they are separate
      // references unless the layout gives both IDs to one view.
      ShadowLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "slIcon";
      ShadowLayout slIcon = rootView.findViewById(R.id.sl_icon);
      if (slIcon == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the tree has another
      // root type, even when all seven children were found.
      return new LibCalendarItemTimePlanRightBinding((LinearLayout) rootView, ivIcon, planProgress,
          rlRoot, slIcon, tvContent, tvState, tvTime);
    }
    // For example, if tv_state is the first missing view, the message ends in "tvState", the field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
