/*
 * Wraps the lib_mine_activity_my_address layout in a binding whose final fields point at its list,
 * button and top navigation views, all required. inflate builds the tree and defers to bind, which
 * checks each view in declaration order and throws on the first one absent.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GSUIRefreshList addressList;

  @NonNull
  public final Button btnNewAddress;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull GSUIRefreshList addressList, @NonNull Button btnNewAddress,
      @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnNewAddress = btnNewAddress;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityMyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Lookups run addressList, btnNewAddress, then topNavigation. When several views are missing,
     // only the first in this order is reported.
     missingId: {
      missingId = "addressList";
      GSUIRefreshList addressList = rootView.findViewById(R.id.address_list);
      if (addressList == null) {
        break missingId;
      }

      missingId = "btnNewAddress";
      Button btnNewAddress = rootView.findViewById(R.id.btn_new_address);
      if (btnNewAddress == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. findViewById also checks the
      // root's own id, so an id on the root would satisfy a lookup too.
      return new LibMineActivityMyAddressBinding((ConstraintLayout) rootView, addressList,
          btnNewAddress, topNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
