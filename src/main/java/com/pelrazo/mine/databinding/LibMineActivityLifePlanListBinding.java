/*
 * Binds a GSUIRefreshList and a TopNavigationView from R.layout.lib_mine_activity_life_plan_list,
 * whose root must be a LinearLayout. inflate loads the layout without attaching it, adds it to
 * parent when asked, then calls bind; bind checks refreshList first and topNavigation second, and
 * throws a NullPointerException naming the first view it cannot find.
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

public final class LibMineActivityLifePlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh list widget from the base package. The binding only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final GSUIRefreshList refreshList;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityLifePlanListBinding(@NonNull LinearLayout rootView,
      @NonNull GSUIRefreshList refreshList, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityLifePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityLifePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own LinearLayout root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.lib_mine_activity_life_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityLifePlanListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String name;
    // Labeled block: a failed lookup jumps past the return to the throw, carrying the name set
    // just before it.
    missingId: {
      name = "refreshList";
      GSUIRefreshList refreshList = (GSUIRefreshList) rootView.findViewById(R.id.refresh_list);
      if (refreshList == null) {
        break missingId;
      }

      name = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the other two bindings here, which cast theirs to
      // RelativeLayout; passing another root type throws ClassCastException.
      return new LibMineActivityLifePlanListBinding((LinearLayout) rootView, refreshList,
          topNavigation);
    }
    // The message uses the field name, for example refreshList rather than the resource id
    // refresh_list.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
