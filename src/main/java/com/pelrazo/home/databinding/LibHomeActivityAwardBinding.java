/*
 * Binds the award screen layout, whose root is a RelativeLayout, to typed fields for its
 * DoubanDetailView and TopNavigationView. inflate builds the layout and hands the root to bind.
 * bind looks up each child by id and throws if any is absent, so every field of a returned binding
 * is non-null.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.home.R;
import com.pelrazo.home.widget.douban.DoubanDetailView;

public final class LibHomeActivityAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DoubanDetailView douban;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibHomeActivityAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull DoubanDetailView douban, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.douban = douban;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply and leaves the add to the
    // next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeActivityAwardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name before its lookup, so a break names the first missing view
    // in the exception below.
    missingId: {
      id = R.id.douban;
      missingId = "douban";
      DoubanDetailView douban = (DoubanDetailView) rootView.findViewById(id);
      if (douban == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      missingId = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      // The cast fails if the root is not a RelativeLayout.
      return new LibHomeActivityAwardBinding((RelativeLayout) rootView, douban, topNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
