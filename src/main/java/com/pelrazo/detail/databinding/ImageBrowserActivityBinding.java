/*
 * Gives typed access to the views of the image_browser_activity layout, so callers reach the
 * pager, the inner root layout and the top navigation without doing their own lookups. Both
 * inflate overloads end in bind, which resolves each view once and either returns a binding with
 * every field set or throws. Because the constructor is private, no instance can exist with a null
 * field.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

/**
 * A view binding for the layout image_browser_activity.xml.
 */
public final class ImageBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Found by the id root. findViewById also matches rootView itself, so this can be the same
   * object as rootView when the top view carries that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TopNavigationView topNavigation;

  private ImageBrowserActivityBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull LinearLayout root, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.pager = pager;
    this.root = root;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params suited to parent
    // without adding the view; a true attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBrowserActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the error names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.pager;
      missingId = "pager";
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      return new ImageBrowserActivityBinding((LinearLayout) rootView, pager, root, topNavigation);
    }
    // Reached only by a break, so missingId names the first absent view: with pager and root
    // present but no top_navigation, the message reads Missing required view with ID:
    // topNavigation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
