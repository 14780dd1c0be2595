/*
 * Gives typed access to the views of the lib_mine_activity_annual_summary_data layout. inflate
 * builds the view tree and hands its root to bind. bind looks up the banner, the top navigation
 * bar and the prompt text by ID and keeps them in final fields. Callers either inflate a fresh
 * tree or pass bind a root they already hold. Both paths end in the private constructor, so every
 * instance holds all three views.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;
import com.youth.banner.Banner;

public final class LibMineActivityAnnualSummaryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner pageBanner;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvPrompt;

  private LibMineActivityAnnualSummaryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner pageBanner, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.pageBanner = pageBanner;
    this.topNavigation = topNavigation;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityAnnualSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityAnnualSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params. attachToRoot
    // false makes it return the root itself rather than the parent, so bind searches the right
    // tree. Attaching, when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.lib_mine_activity_annual_summary_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityAnnualSummaryDataBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "pageBanner";
      Banner pageBanner = rootView.findViewById(R.id.page_banner);
      if (pageBanner == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. Any other root throws
      // ClassCastException, even after every lookup has succeeded.
      return new LibMineActivityAnnualSummaryDataBinding((RelativeLayout) rootView, pageBanner,
          topNavigation, tvPrompt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
