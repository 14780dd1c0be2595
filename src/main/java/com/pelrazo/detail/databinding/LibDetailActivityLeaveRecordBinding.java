/*
 * Binds a LinearLayout tree from R.layout.lib_detail_activity_leave_record to its single required
 * child, a GSUIRefreshList. The inflate overloads build the tree and pass it to bind, which fails
 * fast if that child is missing.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.detail.R;

public final class LibDetailActivityLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  private LibDetailActivityLeaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull GSUIRefreshList rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_activity_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivityLeaveRecordBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block. The missing name is a literal, and the
    // throw happens right here.
    GSUIRefreshList rvList = (GSUIRefreshList) rootView.findViewById(R.id.rv_list);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }
    return new LibDetailActivityLeaveRecordBinding((LinearLayout) rootView, rvList);
  }
}
