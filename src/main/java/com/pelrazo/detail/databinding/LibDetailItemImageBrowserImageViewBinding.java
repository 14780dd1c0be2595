/*
 * Gives typed access to the image browser item layout: a RelativeLayout root with a progress bar,
 * a button and a photo view. The inflate methods inflate the layout and pass the root to bind.
 * bind finds the three views by ID and either builds the binding through the private constructor
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.PhotoView;
import com.pelrazo.detail.R;

public final class LibDetailItemImageBrowserImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final Button failed;

  @NonNull
  public final PhotoView image;

  private LibDetailItemImageBrowserImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circleProgressBar, @NonNull Button failed, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.failed = failed;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemImageBrowserImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemImageBrowserImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView below attaches
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_item_image_browser_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemImageBrowserImageViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Lookups run in field order and stop at the first null, so missingId names that view.
    missingId: {
      missingId = "circleProgressBar";
      ProgressBar circleProgressBar = rootView.findViewById(R.id.circle_progress_bar);
      if (circleProgressBar == null) {
        break missingId;
      }

      missingId = "failed";
      Button failed = rootView.findViewById(R.id.failed);
      if (failed == null) {
        break missingId;
      }

      missingId = "image";
      PhotoView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      return new LibDetailItemImageBrowserImageViewBinding((RelativeLayout) rootView,
          circleProgressBar, failed, image);
    }
    // Example: a layout without the image ID fails with "Missing required view with ID: image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
