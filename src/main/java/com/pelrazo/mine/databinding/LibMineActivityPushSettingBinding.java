/*
 * Exposes the lib_mine_activity_push_setting layout as a binding with three android.widget.Switch
 * fields and a TopNavigationView over a LinearLayout root. The inflate overloads create the tree,
 * and bind resolves each view once, failing with the name of the first absent one. Callers read or
 * change switch state through these fields.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Switch fields share a type, so the compiler cannot tell them apart. Which is which
   * rests only on the id each lookup uses in bind.
   */
  @NonNull
  public final Switch switchClockPrompt;

  @NonNull
  public final Switch switchCoursePrompt;

  @NonNull
  public final Switch switchSystemPrompt;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchClockPrompt, @NonNull Switch switchCoursePrompt,
      @NonNull Switch switchSystemPrompt, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.switchClockPrompt = switchClockPrompt;
    this.switchCoursePrompt = switchCoursePrompt;
    this.switchSystemPrompt = switchSystemPrompt;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, ready for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the inflater's return value as the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.lib_mine_activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Three Switch lookups run, then the navigation view lookup. The first null stops the block,
     // and no further ids are checked.
     missingId: {
      missingId = "switchClockPrompt";
      Switch switchClockPrompt = rootView.findViewById(R.id.switch_clock_prompt);
      if (switchClockPrompt == null) {
        break missingId;
      }

      missingId = "switchCoursePrompt";
      Switch switchCoursePrompt = rootView.findViewById(R.id.switch_course_prompt);
      if (switchCoursePrompt == null) {
        break missingId;
      }

      missingId = "switchSystemPrompt";
      Switch switchSystemPrompt = rootView.findViewById(R.id.switch_system_prompt);
      if (switchSystemPrompt == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      return new LibMineActivityPushSettingBinding((LinearLayout) rootView, switchClockPrompt,
          switchCoursePrompt, switchSystemPrompt, topNavigation);
    }
    // Example: with switch_course_prompt missing, only switch_clock_prompt is found first, and the
    // exception names switchCoursePrompt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
