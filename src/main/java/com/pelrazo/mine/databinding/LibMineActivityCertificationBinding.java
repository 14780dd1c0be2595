/*
 * Binds the lib_mine_activity_certification layout under a RelativeLayout root. It exposes a
 * Banner with an IndefinitePagerIndicator, the share views btnShare, flShare and ivShare, a
 * GSUIStateView, the title and time texts, and the top navigation bar. Control flows from either
 * inflate overload into bind, which makes nine findViewById calls in a fixed order and passes the
 * results to the private constructor. An absent ID stops the sequence and raises a
 * NullPointerException carrying that field's name, so the constructor only ever receives non-null
 * views.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.indicator.IndefinitePagerIndicator;
import com.pelrazo.base.widget.state.GSUIStateView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;
import com.youth.banner.Banner;

public final class LibMineActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final IndefinitePagerIndicator indicator;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final GSUIStateView stateView;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns every view once. The fields are final, so a binding cannot be pointed at a different
   * tree after construction.
   */
  private LibMineActivityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull Button btnShare, @NonNull FrameLayout flShare,
      @NonNull IndefinitePagerIndicator indicator, @NonNull ImageView ivShare,
      @NonNull GSUIStateView stateView, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnShare = btnShare;
    this.flShare = flShare;
    this.indicator = indicator;
    this.ivShare = ivShare;
    this.stateView = stateView;
    this.topNavigation = topNavigation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, so root is always the
    // layout's top view and the cast in bind applies to it.
    View root = inflater.inflate(R.layout.lib_mine_activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    // Lookups follow field order. With banner present but btn_share missing, the message ends in
    // "btnShare" no matter which later IDs are also absent.
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "btnShare";
      Button btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "flShare";
      FrameLayout flShare = rootView.findViewById(R.id.fl_share);
      if (flShare == null) {
        break missingId;
      }

      missingId = "indicator";
      IndefinitePagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "stateView";
      GSUIStateView stateView = rootView.findViewById(R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTime and tvTitle share a type, so swapping them in this call would still compile but
      // bind each field to the other view.
      return new LibMineActivityCertificationBinding((RelativeLayout) rootView, banner, btnShare,
          flShare, indicator, ivShare, stateView, topNavigation, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
