/*
 * Binds the item_pdp_spec_flex layout, exposing its content container and its FlexboxLayout as
 * fields. Inflation always goes through bind, which resolves both views by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemPdpSpecFlexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FlexboxLayout flexLayout;

  private ItemPdpSpecFlexBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull FlexboxLayout flexLayout) {
    this.rootView = rootView;
    this.content = content;
    this.flexLayout = flexLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpSpecFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpSpecFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdp_spec_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpSpecFlexBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order, content then flexLayout, so if both are absent the message
    // names content.
    missingView: {
      missingId = "content";
      RelativeLayout content = (RelativeLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingView;
      }

      missingId = "flexLayout";
      FlexboxLayout flexLayout = (FlexboxLayout) rootView.findViewById(R.id.flex_layout);
      if (flexLayout == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new ItemPdpSpecFlexBinding((RelativeLayout) rootView, content, flexLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
