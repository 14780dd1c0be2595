/*
 * Binds the lib_reward_item_footer layout, whose root must be a RelativeLayout, to its single
 * TextView; inflate builds the tree and hands it to bind, which builds the object only once the
 * content view is found.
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

public final class LibRewardItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  private LibRewardItemFooterBinding(@NonNull RelativeLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams; attaching is by addView so the root stays this layout's
    // view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_reward_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    missingId: {
      name = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, even though
      // the lookup passed.
      return new LibRewardItemFooterBinding((RelativeLayout) rootView, content);
    }
    // Reached only when the content view is missing, so the message always ends with content.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
