/*
 * Binds the item_pdp_spec_image layout, handing callers direct references to its content
 * container, rounded image, noStorkTag text and specs text. The inflate overloads create the view
 * tree and pass it to bind, which is the only place the fields are resolved, so a binding cannot
 * exist with any of the four children unset.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class ItemPdpSpecImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView noStorkTag;

  @NonNull
  public final TextView specs;

  private ItemPdpSpecImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull RoundImageView image, @NonNull TextView noStorkTag,
      @NonNull TextView specs) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.noStorkTag = noStorkTag;
    this.specs = specs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpSpecImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpSpecImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the view is added to parent by hand
    // just below, and only when requested.
    View root = inflater.inflate(R.layout.item_pdp_spec_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpSpecImageBinding bind(@NonNull View rootView) {
    String missingId;
    // Four lookups run in order content, image, noStorkTag, specs; missingId always names the one
    // being tried, so if image and specs are both absent the exception names image.
    missingView: {
      missingId = "content";
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingView;
      }

      missingId = "image";
      // The cast assumes the view with ID image is a RoundImageView; another type makes the cast
      // throw ClassCastException.
      RoundImageView image = (RoundImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingView;
      }

      missingId = "noStorkTag";
      TextView noStorkTag = (TextView) rootView.findViewById(R.id.no_stork_tag);
      if (noStorkTag == null) {
        break missingView;
      }

      missingId = "specs";
      TextView specs = (TextView) rootView.findViewById(R.id.specs);
      if (specs == null) {
        break missingView;
      }

      return new ItemPdpSpecImageBinding((RelativeLayout) rootView, content, image, noStorkTag,
          specs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
