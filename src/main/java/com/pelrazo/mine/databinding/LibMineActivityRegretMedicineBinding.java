/*
 * Binds the lib_mine_activity_regret_medicine layout, whose root is a RelativeLayout, to two
 * Buttons, a TopNavigationView and three TextViews. Callers inflate through either overload, which
 * passes the tree to bind. bind looks up the six views in declaration order and builds the binding
 * only when none is missing. Field values are fixed at construction and point into that one tree.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

/** Regret medicine (btn_buy, btn_invitation, top, price texts). */
public final class LibMineActivityRegretMedicineBinding implements ViewBinding {
  /**
   * Same instance that bind received and cast; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnInvitation;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvNewExclusive;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes the root plus six views in field order. The two Buttons and three TextViews share types,
   * so swapping them in a call would still compile.
   */
  private LibMineActivityRegretMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuy, @NonNull Button btnInvitation,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvNewExclusive,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnInvitation = btnInvitation;
    this.topNavigation = topNavigation;
    this.tvNewExclusive = tvNewExclusive;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityRegretMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRegretMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's LayoutParams. The false flag stops the inflater from
    // attaching the root or returning the parent.
    View root = inflater.inflate(R.layout.lib_mine_activity_regret_medicine, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityRegretMedicineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Each failed lookup breaks here with missingId already set, so the throw below knows which
     // view was absent.
     missingId: {
      missingId = "btnBuy";
      Button btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      missingId = "btnInvitation";
      Button btnInvitation = rootView.findViewById(R.id.btn_invitation);
      if (btnInvitation == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvNewExclusive";
      TextView tvNewExclusive = rootView.findViewById(R.id.tv_new_exclusive);
      if (tvNewExclusive == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root; any other root type fails at this cast after all
      // six lookups pass.
      return new LibMineActivityRegretMedicineBinding((RelativeLayout) rootView, btnBuy,
          btnInvitation, topNavigation, tvNewExclusive, tvNum, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
