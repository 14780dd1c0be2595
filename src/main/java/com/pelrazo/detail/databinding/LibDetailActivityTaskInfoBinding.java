/*
 * Maps the layout R.layout.lib_detail_activity_task_info, whose root is a RelativeLayout, to seven
 * typed view fields. These include the module's TopNavigationView and a FrameLayout. Callers
 * either inflate through the overloads or bind an existing root; both go through bind, which
 * resolves the ids in declaration order. The first id that finds no view ends binding with a
 * NullPointerException naming that field. So any instance guarantees all seven references are
 * present.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

public final class LibDetailActivityTaskInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClockIn;

  /**
   * A FrameLayout looked up by R.id.fl_container. bind only checks that it exists and keeps no
   * reference to anything placed inside it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llVideoPrompt;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed as TopNavigationView from the framework widget package, so the view under
   * R.id.top_navigation must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvPlanCalendar;

  @NonNull
  public final TextView tvPromptContent;

  /**
   * Private; reached only from bind once all seven lookups have returned non-null views.
   */
  private LibDetailActivityTaskInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClockIn, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llVideoPrompt, @NonNull RelativeLayout rlBottom,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvPlanCalendar,
      @NonNull TextView tvPromptContent) {
    this.rootView = rootView;
    this.btnClockIn = btnClockIn;
    this.flContainer = flContainer;
    this.llVideoPrompt = llVideoPrompt;
    this.rlBottom = rlBottom;
    this.topNavigation = topNavigation;
    this.tvPlanCalendar = tvPlanCalendar;
    this.tvPromptContent = tvPromptContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams because false is passed. The returned view is
    // therefore the RelativeLayout root itself, never the parent.
    View root = inflater.inflate(R.layout.lib_detail_activity_task_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivityTaskInfoBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "btnClockIn";
      Button btnClockIn = rootView.findViewById(R.id.btn_clock_in);
      if (btnClockIn == null) {
        break missingId;
      }

      id = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = "llVideoPrompt";
      LinearLayout llVideoPrompt = rootView.findViewById(R.id.ll_video_prompt);
      if (llVideoPrompt == null) {
        break missingId;
      }

      id = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      id = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      id = "tvPlanCalendar";
      TextView tvPlanCalendar = rootView.findViewById(R.id.tv_plan_calendar);
      if (tvPlanCalendar == null) {
        break missingId;
      }

      id = "tvPromptContent";
      TextView tvPromptContent = rootView.findViewById(R.id.tv_prompt_content);
      if (tvPromptContent == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose top-level element changes type passes
      // all the id checks and then fails here.
      return new LibDetailActivityTaskInfoBinding((RelativeLayout) rootView, btnClockIn, flContainer,
          llVideoPrompt, rlBottom, topNavigation, tvPlanCalendar, tvPromptContent);
    }
    // Example: a layout with no R.id.rl_bottom but all earlier ids present yields "Missing
    // required view with ID: rlBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
