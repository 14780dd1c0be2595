/*
 * Wraps the views of R.layout.lib_mine_activity_wallet in typed final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds four child views in order and
 * returns the holder only when none is missing; otherwise it throws naming the first absent one.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityWalletBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvMoneyNum;

  private LibMineActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView rvList, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvMoneyNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
    this.topNavigation = topNavigation;
    this.tvMoneyNum = tvMoneyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lib_mine_activity_wallet, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityWalletBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // Lookups run in the order written, and the first null breaks out to the throw without
    // searching the rest.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      // For example, if btn_confirm is found but rv_list is not, the break leaves missingId as
      // "rvList", which ends the exception message.
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvMoneyNum";
      TextView tvMoneyNum = rootView.findViewById(R.id.tv_money_num);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded.
      return new LibMineActivityWalletBinding((LinearLayout) rootView, btnConfirm, rvList,
          topNavigation, tvMoneyNum);
    }
    // missingId names the first view not found, using its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
