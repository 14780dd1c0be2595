/*
 * Binds the lib_mine_item_fan_and_focus_tab layout, a RelativeLayout root with three required
 * views: two TextViews (tv_num_tab and tv_title_tab) and a plain View (view_line_tab). The inflate
 * overloads produce the root and hand it to bind. bind resolves the three views in that order and
 * either constructs the binding or throws, naming the first view it could not find.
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

public final class LibMineItemFanAndFocusTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumTab;

  @NonNull
  public final TextView tvTitleTab;

  @NonNull
  public final View viewLineTab;

  private LibMineItemFanAndFocusTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumTab, @NonNull TextView tvTitleTab, @NonNull View viewLineTab) {
    this.rootView = rootView;
    this.tvNumTab = tvNumTab;
    this.tvTitleTab = tvTitleTab;
    this.viewLineTab = viewLineTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemFanAndFocusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemFanAndFocusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_item_fan_and_focus_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; the
    // one-argument overload passes null with false and never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemFanAndFocusTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A lookup that fails records the field name and breaks out of this block to the throw below.
    // A pass that finds all three views returns from inside the block, so the throw is reached
    // only on a miss.
    missingId: {
      id = R.id.tv_num_tab;
      TextView tvNumTab = rootView.findViewById(id);
      if (tvNumTab == null) {
        missingId = "tvNumTab";
        break missingId;
      }

      id = R.id.tv_title_tab;
      TextView tvTitleTab = rootView.findViewById(id);
      if (tvTitleTab == null) {
        missingId = "tvTitleTab";
        break missingId;
      }

      id = R.id.view_line_tab;
      View viewLineTab = rootView.findViewById(id);
      if (viewLineTab == null) {
        missingId = "viewLineTab";
        break missingId;
      }

      return new LibMineItemFanAndFocusTabBinding((RelativeLayout) rootView, tvNumTab, tvTitleTab,
          viewLineTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
