/*
 * Gives typed access to four child views of a layout rooted in a RelativeLayout: a RecyclerView, a
 * Button and two TextViews. Both inflate methods hand their root to bind, which looks each view up
 * in order and throws on the first missing one. Only when all four are present does bind build the
 * instance.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeViewExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button tvExampleToView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private LibHomeViewExampleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull Button tvExampleToView, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvExampleToView = tvExampleToView;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeViewExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeViewExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_view_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeViewExampleBinding bind(@NonNull View rootView) {
    // Records the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Lookups run in field order, and missingId holds whichever name was being looked up when a
    // null stopped the block.
    missingId: {
      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvExampleToView";
      // The field is typed Button, so the view under tv_example_to_view must be a Button or
      // subclass, or this cast throws ClassCastException.
      Button tvExampleToView = (Button) rootView.findViewById(R.id.tv_example_to_view);
      if (tvExampleToView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTop";
      TextView tvTop = (TextView) rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LibHomeViewExampleBinding((RelativeLayout) rootView, rvList, tvExampleToView,
          tvTitle, tvTop);
    }
    // For example, a layout with rv_list and tv_example_to_view but no tv_title ends in "Missing
    // required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
