package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;

/**
 * This class implements {@link ViewBinding} to provide a direct reference to each
 * of the {@link View}s with an ID in the layout.
 */
public final class ItemListBinding implements ViewBinding {
  /**
   * The layout root. bind refuses to build this class unless sl_root exists, so slRoot is never
   * null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout slRoot;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull ShadowLayout slRoot) {
    this.rootView = rootView;
    this.slRoot = slRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets any missing view break out to the throw, which names that field.
    missingId: {
      missingId = "slRoot";
      ShadowLayout slRoot = rootView.findViewById(R.id.sl_root);
      if (slRoot == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListBinding((LinearLayout) rootView, slRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
