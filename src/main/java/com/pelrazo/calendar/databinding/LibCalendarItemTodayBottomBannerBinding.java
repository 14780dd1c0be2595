/*
 * Binds the lib_calendar_item_today_bottom_banner layout, keeping its RelativeLayout root and a
 * single ImageView child. inflate builds the tree and passes it to bind, which creates the binding
 * only if iv_bg is found and otherwise throws.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.calendar.R;

public final class LibCalendarItemTodayBottomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  private LibCalendarItemTodayBottomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static LibCalendarItemTodayBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarItemTodayBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root comes back for bind; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_calendar_item_today_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarItemTodayBottomBannerBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress; with one lookup, the only possible failure message
    // ends in "ivBg".
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and fails with ClassCastException otherwise.
      return new LibCalendarItemTodayBottomBannerBinding((RelativeLayout) rootView, ivBg);
    }
    // Reached only when iv_bg is absent from rootView and all of its descendants.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
