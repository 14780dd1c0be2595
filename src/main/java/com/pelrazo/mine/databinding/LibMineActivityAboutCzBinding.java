/*
 * Binds the lib_mine_activity_about_cz screen layout, giving typed references to its top
 * navigation bar, list, bottom container, four text views and a plain top view. Callers inflate
 * the layout through either overload or wrap an existing root with bind; bind resolves all eight
 * children in a fixed order and builds the binding only if every lookup succeeds, otherwise
 * throwing a NullPointerException naming the first missing view.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityAboutCzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvCopyrightStatement;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Held as a plain View because its lookup below is not cast to any widget type.
   */
  @NonNull
  public final View viewTop;

  private LibMineActivityAboutCzBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvList,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvCopyrightStatement,
      @NonNull TextView tvCustomerService, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvVersion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.topNavigation = topNavigation;
    this.tvCopyrightStatement = tvCopyrightStatement;
    this.tvCustomerService = tvCustomerService;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityAboutCzBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and does not attach, leaving placement of
    // the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityAboutCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the add below happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_mine_activity_about_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityAboutCzBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment precedes its lookup, so with eight lookups the message names the
    // first absent one in order; if tv_version and view_top are both absent, it names tvVersion.
    missingView: {
      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingView;
      }

      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      missingId = "topNavigation";
      // This lookup casts to TopNavigationView, so a different view type under top_navigation
      // makes the cast throw ClassCastException.
      TopNavigationView topNavigation =
          (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingView;
      }

      missingId = "tvCopyrightStatement";
      TextView tvCopyrightStatement = (TextView) rootView.findViewById(R.id.tv_copyright_statement);
      if (tvCopyrightStatement == null) {
        break missingView;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = (TextView) rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingView;
      }

      missingId = "tvPrivacyPolicy";
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingView;
      }

      missingId = "tvVersion";
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingView;
      }

      missingId = "viewTop";
      // No cast is needed since the field type is View, so any view type with ID view_top is
      // accepted.
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout, which must match the layout's top element.
      return new LibMineActivityAboutCzBinding((RelativeLayout) rootView, llBottom, rvList,
          topNavigation, tvCopyrightStatement, tvCustomerService, tvPrivacyPolicy, tvVersion,
          viewTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
