/*
 * Wraps the lib_mine_item_life_add layout, whose root must be a LinearLayout, without any child
 * references. bind only checks and casts the root, and both inflate overloads reach it.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemLifeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibMineItemLifeAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemLifeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemLifeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_life_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemLifeAddBinding bind(@NonNull View rootView) {
    // No child lookup here would dereference rootView, and casting null succeeds in Java. Without
    // this check, a null would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibMineItemLifeAddBinding((LinearLayout) rootView);
  }
}
