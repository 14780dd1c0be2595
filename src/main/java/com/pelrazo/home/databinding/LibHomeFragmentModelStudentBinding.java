/*
 * Binds the lib_home_fragment_model_student layout, whose root is itself a GSUIRefreshList, and
 * exposes that root along with one looked-up GSUIRefreshList field. inflate builds the layout,
 * optionally adds it to a parent, and then calls bind. bind requires the rv_list id to resolve, or
 * it throws a NullPointerException naming "rvList".
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.home.R;

public final class LibHomeFragmentModelStudentBinding implements ViewBinding {
  @NonNull
  private final GSUIRefreshList rootView;

  @NonNull
  public final GSUIRefreshList rvList;

  private LibHomeFragmentModelStudentBinding(@NonNull GSUIRefreshList rootView,
      @NonNull GSUIRefreshList rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public GSUIRefreshList getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeFragmentModelStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeFragmentModelStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_home_fragment_model_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeFragmentModelStudentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_list;
      missingId = "rvList";
      // findViewById also checks the view it is called on. If the root itself carries the rv_list
      // id, rvList and rootView can be the same object.
      GSUIRefreshList rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casting to GSUIRefreshList means bind rejects, with a ClassCastException, a root of any
      // other class.
      return new LibHomeFragmentModelStudentBinding((GSUIRefreshList) rootView, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
