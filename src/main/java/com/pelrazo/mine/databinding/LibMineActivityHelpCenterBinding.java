/*
 * Binds the lib_mine_activity_help_center layout, whose LinearLayout root holds two LinearLayout
 * rows, the top navigation and a CzWebView. inflate creates the tree and passes it to bind. bind
 * finds the four children by id and returns a binding only when every one is present; otherwise it
 * throws, naming the first absent field.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.CzWebView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactCustomerService;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final CzWebView webView;

  private LibMineActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactCustomerService, @NonNull LinearLayout llFeedback,
      @NonNull TopNavigationView topNavigation, @NonNull CzWebView webView) {
    this.rootView = rootView;
    this.llContactCustomerService = llContactCustomerService;
    this.llFeedback = llFeedback;
    this.topNavigation = topNavigation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which the cast in bind
    // needs. Attachment to parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.lib_mine_activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The order is llContactCustomerService, llFeedback, topNavigation, webView. A failure at any
    // step skips the later lookups and jumps to the throw.
    missingId: {
      id = R.id.ll_contact_customer_service;
      LinearLayout llContactCustomerService = rootView.findViewById(id);
      if (llContactCustomerService == null) {
        missingId = "llContactCustomerService";
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        missingId = "llFeedback";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      id = R.id.web_view;
      // The found view is only held: this class loads no page and applies no settings.
      CzWebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      return new LibMineActivityHelpCenterBinding((LinearLayout) rootView,
          llContactCustomerService, llFeedback, topNavigation, webView);
    }
    // Reached only through a break, so missingId is always set. For example, an absent web_view
    // gives "Missing required view with ID: webView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
