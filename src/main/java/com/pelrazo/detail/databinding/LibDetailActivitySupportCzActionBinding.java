/*
 * Wraps the layout R.layout.lib_detail_activity_support_cz_action and exposes its button and
 * RecyclerView as non-null final fields. Both inflate overloads funnel into bind. bind checks each
 * id in turn and either builds the binding around a ConstraintLayout root or throws, naming the
 * first view it could not find.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailActivitySupportCzActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSupportCz;

  @NonNull
  public final RecyclerView supportImgList;

  private LibDetailActivitySupportCzActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSupportCz, @NonNull RecyclerView supportImgList) {
    this.rootView = rootView;
    this.btnSupportCz = btnSupportCz;
    this.supportImgList = supportImgList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivitySupportCzActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivitySupportCzActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lib_detail_activity_support_cz_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivitySupportCzActionBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "btnSupportCz";
      Button btnSupportCz = rootView.findViewById(R.id.btn_support_cz);
      if (btnSupportCz == null) {
        break missingId;
      }

      id = "supportImgList";
      RecyclerView supportImgList = rootView.findViewById(R.id.support_img_list);
      if (supportImgList == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LibDetailActivitySupportCzActionBinding((ConstraintLayout) rootView, btnSupportCz,
          supportImgList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
