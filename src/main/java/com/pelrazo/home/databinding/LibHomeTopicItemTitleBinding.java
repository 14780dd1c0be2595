/*
 * Binds a layout rooted in a RelativeLayout and exposes the TextView found under the title ID.
 * Inflating and binding share one path: inflate hands its root to bind, and bind checks the view
 * before constructing the instance.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeTopicItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private LibHomeTopicItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeTopicItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent LayoutParams and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeTopicItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_topic_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeTopicItemTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "title";
      // Missing means null and the exception below; a view under this ID that is not a TextView
      // throws ClassCastException first.
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new LibHomeTopicItemTitleBinding((RelativeLayout) rootView, title);
    }
    // The message here is always "Missing required view with ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
