/*
 * Holds the views of an item layout made of a single TextView, keeping it as both the root and
 * tvNum. inflate creates the view and bind confirms the tv_num id before building the binding.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeItemJoinNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNum;

  private LibHomeItemJoinNumBinding(@NonNull TextView rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemJoinNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemJoinNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, and addView attaches afterwards so root is
    // the TextView itself.
    View root = inflater.inflate(R.layout.lib_home_item_join_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemJoinNumBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "tvNum";
      // A TextView has no children, so findViewById can only return the root itself. The lookup
      // succeeds only when the root carries the tv_num id, and then rootView and tvNum are the
      // same object.
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // Casting to TextView matches getRoot's return type; any other root type throws
      // ClassCastException.
      return new LibHomeItemJoinNumBinding((TextView) rootView, tvNum);
    }
    // With a single lookup, this message always ends in "tvNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
