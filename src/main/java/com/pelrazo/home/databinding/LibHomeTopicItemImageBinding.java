/*
 * Binds a layout rooted in a RelativeLayout and exposes the RoundImageView found under
 * round_image. The inflate methods create the view tree and pass its root to bind, which
 * null-checks the image view before calling the private constructor.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.home.R;

public final class LibHomeTopicItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  private LibHomeTopicItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView roundImage) {
    this.rootView = rootView;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeTopicItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeTopicItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it instead and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_topic_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeTopicItemImageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "roundImage";
      // The cast accepts null, so a missing view reaches the null check, while a view of another
      // class throws ClassCastException here.
      RoundImageView roundImage = (RoundImageView) rootView.findViewById(R.id.round_image);
      if (roundImage == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a RelativeLayout.
      return new LibHomeTopicItemImageBinding((RelativeLayout) rootView, roundImage);
    }
    // Reached only when round_image is absent, giving "Missing required view with ID: roundImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
