/*
 * Binds the directory-task layout, whose top view is itself a RecyclerView, and exposes one child
 * reference, rvList, alongside it. With only one lookup, bind needs no label or recorded name: it
 * throws directly with the fixed name rvList.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailFragmentDirectoryTaskBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  private LibDetailFragmentDirectoryTaskBinding(
      @NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentDirectoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentDirectoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_detail_fragment_directory_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentDirectoryTaskBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so rvList is the root RecyclerView itself
    // when the root carries the rv_list ID.
    androidx.recyclerview.widget.RecyclerView rvList = rootView.findViewById(R.id.rv_list);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }

    // The cast needs the inflated top view to be a RecyclerView; other roots throw
    // ClassCastException.
    return new LibDetailFragmentDirectoryTaskBinding((androidx.recyclerview.widget.RecyclerView) rootView, rvList);
  }
}
