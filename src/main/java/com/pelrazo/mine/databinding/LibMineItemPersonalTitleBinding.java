/*
 * Binds the personal title item layout, a RelativeLayout root with one text view. inflate builds
 * R.layout.lib_mine_item_personal_title and calls bind, which fails at once if that text view is
 * absent.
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

public final class LibMineItemPersonalTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGroup;

  private LibMineItemPersonalTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemPersonalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemPersonalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.lib_mine_item_personal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemPersonalTitleBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the missing-view check throws directly.
    TextView tvGroup = (TextView) rootView.findViewById(R.id.tv_group);
    if (tvGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGroup"));
    }

    // The root is cast to RelativeLayout after the lookup, so a root of the wrong type that still
    // holds R.id.tv_group throws ClassCastException.
    return new LibMineItemPersonalTitleBinding((RelativeLayout) rootView, tvGroup);
  }
}
