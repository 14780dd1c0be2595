/*
 * Binds the lib_reward_item_empty layout, whose root must be a RelativeLayout, to its single
 * TextView; inflate builds the tree and passes it to bind, which builds the object only once
 * empty_content is found.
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

public final class LibRewardItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyContent;

  private LibRewardItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyContent) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams; attaching is by addView so the root stays this layout's
    // view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_reward_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardItemEmptyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    missingId: {
      name = "emptyContent";
      TextView emptyContent = rootView.findViewById(R.id.empty_content);
      if (emptyContent == null) {
        break missingId;
      }

      // With one lookup, a pass means both fields are set; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new LibRewardItemEmptyBinding((RelativeLayout) rootView, emptyContent);
    }
    // Reached only when empty_content is missing, so the message always ends with emptyContent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
