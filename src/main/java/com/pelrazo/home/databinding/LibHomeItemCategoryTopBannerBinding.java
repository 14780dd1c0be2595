/*
 * Holds the views of the top-banner item layout: a RatioFrameLayout root with one ImageView child.
 * The inflate overloads build the tree and hand it to bind. bind finds the image by id and either
 * returns the binding or throws when the image is absent.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RatioFrameLayout;
import com.pelrazo.home.R;

public final class LibHomeItemCategoryTopBannerBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private LibHomeItemCategoryTopBannerBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemCategoryTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemCategoryTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Any attaching is done
    // separately with addView, so root is always the inflated view itself.
    View root = inflater.inflate(R.layout.lib_home_item_category_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemCategoryTopBannerBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast needs a RatioFrameLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new LibHomeItemCategoryTopBannerBinding((RatioFrameLayout) rootView, ivIcon);
    }
    // Only one lookup can fail, so this message always ends in "ivIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
