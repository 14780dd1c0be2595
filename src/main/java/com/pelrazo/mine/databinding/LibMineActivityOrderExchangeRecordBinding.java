/*
 * Binds the lib_mine_activity_order_exchange_record layout, with a LinearLayout root, to fields
 * for its refresh list and top navigation view. inflate creates the tree and bind resolves both
 * views, returning a binding only when both are present.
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

/** Order exchange record list (rv_list, top_navigation). */
public final class LibMineActivityOrderExchangeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityOrderExchangeRecordBinding(@NonNull LinearLayout rootView,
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
  public static LibMineActivityOrderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityOrderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams type can be used; the false flag leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.lib_mine_activity_order_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityOrderExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Two lookups run in order, rvList then topNavigation, and the first one that returns null
     // decides the name in the exception.
     missingId: {
      missingId = "rvList";
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // ClassCastException follows if bind is handed a view that is not a LinearLayout, even when
      // both ids resolve.
      return new LibMineActivityOrderExchangeRecordBinding((LinearLayout) rootView, rvList,
          topNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
