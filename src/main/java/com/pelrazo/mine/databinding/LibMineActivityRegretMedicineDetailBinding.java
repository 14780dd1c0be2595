/*
 * Holds typed references to the two child views of the lib_mine_activity_regret_medicine_detail
 * layout, under a LinearLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds both children by ID and builds the instance, or throws if either is
 * absent. A caller that already has an inflated view can call bind directly.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityRegretMedicineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityRegretMedicineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GSUIRefreshList rvList, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityRegretMedicineDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRegretMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.lib_mine_activity_regret_medicine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityRegretMedicineDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }
      // The cast runs only after both lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LibMineActivityRegretMedicineDetailBinding((LinearLayout) rootView, rvList,
          topNavigation);
    }
    // This line is reached only through a break. If rv_list is missing, the message ends in
    // "rvList": the field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
