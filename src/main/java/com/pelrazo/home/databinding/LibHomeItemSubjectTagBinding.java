/*
 * Binds a layout whose root is itself a TextView and exposes one TextView found under tv_tag. An
 * instance comes either from inflating the layout or from an existing view passed to bind.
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

public final class LibHomeItemSubjectTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private LibHomeItemSubjectTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_item_subject_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemSubjectTagBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTag";
      // findViewById checks rootView's own ID before its children, so if the root TextView carries
      // tv_tag, tvTag and the root are the same object.
      TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a TextView; any other view type makes this cast throw ClassCastException.
      return new LibHomeItemSubjectTagBinding((TextView) rootView, tvTag);
    }
    // Reached only when tv_tag is absent, giving "Missing required view with ID: tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
