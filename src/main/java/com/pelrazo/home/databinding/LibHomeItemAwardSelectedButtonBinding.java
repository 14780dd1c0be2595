/*
 * Binds the lib_home_item_award_selected_button layout, a FrameLayout root holding one Button
 * found by the btn_select_award id. inflate creates the layout, optionally adds it to a parent and
 * then calls bind. bind throws a NullPointerException naming "btnSelectAward" when that id does
 * not resolve.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeItemAwardSelectedButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelectAward;

  private LibHomeItemAwardSelectedButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSelectAward) {
    this.rootView = rootView;
    this.btnSelectAward = btnSelectAward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemAwardSelectedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemAwardSelectedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the attachToParent check that follows handles it, and
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.lib_home_item_award_selected_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemAwardSelectedButtonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_select_award;
      missingId = "btnSelectAward";
      Button btnSelectAward = rootView.findViewById(id);
      if (btnSelectAward == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws a ClassCastException even though the
      // button was found.
      return new LibHomeItemAwardSelectedButtonBinding((FrameLayout) rootView, btnSelectAward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
