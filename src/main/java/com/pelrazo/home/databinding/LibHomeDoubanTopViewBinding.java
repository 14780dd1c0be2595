/*
 * Holds typed references to the views of the lib_home_douban_top_view layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind finds a SubsamplingScaleImageView and
 * a NestedScrollView by ID and builds the instance only when both exist. Otherwise bind throws a
 * NullPointerException naming the missing field.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class LibHomeDoubanTopViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubsamplingScaleImageView ivPic;

  /**
   * findViewById also checks rootView itself. If the root carries the top_scroll_view ID, this
   * field is the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView topScrollView;

  private LibHomeDoubanTopViewBinding(@NonNull NestedScrollView rootView,
      @NonNull SubsamplingScaleImageView ivPic, @NonNull NestedScrollView topScrollView) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.topScrollView = topScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeDoubanTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeDoubanTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. addView runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_home_douban_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeDoubanTopViewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      SubsamplingScaleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.top_scroll_view;
      missingId = "topScrollView";
      NestedScrollView topScrollView = rootView.findViewById(id);
      if (topScrollView == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if rootView is not a
      // NestedScrollView.
      return new LibHomeDoubanTopViewBinding((NestedScrollView) rootView, ivPic, topScrollView);
    }
    // For example, when iv_pic is absent the message is "Missing required view with ID: ivPic",
    // and topScrollView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
