/*
 * Gives typed access to the buy-action-coin dialog layout. inflate builds the tree and hands its
 * root to bind, which fetches the button, the inner layout and the title by ID in a fixed order,
 * then stores them through the private constructor. A binding comes back only when all three
 * lookups succeed; otherwise bind throws, naming the first absent field.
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
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineDialogBuyActionCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyActionCoin;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  private LibMineDialogBuyActionCoinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyActionCoin, @NonNull LinearLayout rlRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyActionCoin = btnBuyActionCoin;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogBuyActionCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogBuyActionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater uses the parent only for layout params.
    // Attaching happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_mine_dialog_buy_action_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogBuyActionCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingName;
    missingId: {
      missingName = "btnBuyActionCoin";
      Button btnBuyActionCoin = rootView.findViewById(R.id.btn_buy_action_coin);
      if (btnBuyActionCoin == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the layout's root itself carries
      // rl_root, this lookup returns rootView.
      missingName = "rlRoot";
      LinearLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LibMineDialogBuyActionCoinBinding((LinearLayout) rootView, btnBuyActionCoin,
          rlRoot, tvTitle);
    }
    // Reached only by a break, after missingName was set for the failed lookup. For example, the
    // message ends in tvTitle when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
