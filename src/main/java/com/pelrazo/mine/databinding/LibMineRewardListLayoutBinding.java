/*
 * Binds the lib_mine_reward_list_layout layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * the two children by ID, rvList first, and returns the binding or throws naming the absent one.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LibMineRewardListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private LibMineRewardListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the RelativeLayout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.lib_mine_reward_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineRewardListLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // When both views are absent, only rvList is reported, because its check runs first and breaks
    // out.
    missingId: {
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LibMineRewardListLayoutBinding((RelativeLayout) rootView, rvList, smartRefresh);
    }
    // Runs only after a break, so missingId is always one of the two names set above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
