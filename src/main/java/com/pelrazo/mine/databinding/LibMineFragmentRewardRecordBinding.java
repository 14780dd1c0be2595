/*
 * Binds the lib_mine_fragment_reward_record layout, a RelativeLayout root holding a container, a
 * SlidingTabLayout and a ViewPager. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three IDs in order and either returns a binding or throws a NullPointerException
 * naming the first missing field.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrazo.mine.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class LibMineFragmentRewardRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LibMineFragmentRewardRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineFragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineFragmentRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attachment happens below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.lib_mine_fragment_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineFragmentRewardRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "container";
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // The tab strip's ID is tabLayout in camel case, unlike view_pager below, so here the ID and
      // the field name in any error message are identical.
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three views are found. If the root itself
      // carries the container ID, findViewById returns the root and both fields hold the same
      // view.
      return new LibMineFragmentRewardRecordBinding((RelativeLayout) rootView, container, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
