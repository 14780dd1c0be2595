/*
 * Holds typed references to the three views of the lib_home_fragment_classification layout, whose
 * root is a LinearLayout. The two inflate overloads build the layout and pass it to bind. bind
 * looks up rvList, tvHottest and tvLatest in that order and builds the binding only if all three
 * exist. If one is missing, it throws a NullPointerException carrying that view's field name.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.home.R;

public final class LibHomeFragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvLatest;

  private LibHomeFragmentClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull GSUIRefreshList rvList, @NonNull TextView tvHottest, @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvHottest = tvHottest;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeFragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeFragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so that the attachToParent step that follows is
    // the only place it gets added to parent.
    View root = inflater.inflate(R.layout.lib_home_fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeFragmentClassificationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_list;
      missingId = "rvList";
      GSUIRefreshList rvList = rootView.findViewById(id);
      // Example: if the layout lacks rv_list, the break happens at once and the message names
      // "rvList", even if the two text views are present.
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hottest;
      missingId = "tvHottest";
      TextView tvHottest = rootView.findViewById(id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      missingId = "tvLatest";
      TextView tvLatest = rootView.findViewById(id);
      if (tvLatest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new LibHomeFragmentClassificationBinding((LinearLayout) rootView, rvList, tvHottest,
          tvLatest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
