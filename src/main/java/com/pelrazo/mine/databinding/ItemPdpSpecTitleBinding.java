/*
 * Binds the item_pdp_spec_title layout to typed fields for its content container and title text.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind, which resolves the two children and throws if either is absent.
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

import com.pelrazo.mine.R;

public final class ItemPdpSpecTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView title;

  private ItemPdpSpecTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpSpecTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpSpecTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdp_spec_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpSpecTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // content is checked before title, so when both are missing the message names content.
      missingId = "content";
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingView;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      // The root view must be a RelativeLayout, since the cast otherwise throws
      // ClassCastException.
      return new ItemPdpSpecTitleBinding((RelativeLayout) rootView, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
