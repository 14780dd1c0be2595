/*
 * Wraps the lib_mine_item_wallet layout in an object with a LinearLayout root and four typed child
 * views. Code calls inflate, which builds the tree and hands it to bind. bind finds each child by
 * ID in turn and either returns a finished binding or throws, naming the first absent view.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCzMoney;

  @NonNull
  public final TextView tvCzPrice;

  @NonNull
  public final TextView tvPrice;

  private LibMineItemWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCzMoney, @NonNull TextView tvCzPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCzMoney = tvCzMoney;
    this.tvCzPrice = tvCzPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here, but attaching is left to the addView call
    // below, so this returns the layout root itself.
    View root = inflater.inflate(R.layout.lib_mine_item_wallet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemWalletBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // The labeled block is left early on the first missing view. missingId then holds that view's
    // field name, which the throw uses.
    missingId: {
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvCzMoney";
      TextView tvCzMoney = rootView.findViewById(R.id.tv_cz_money);
      if (tvCzMoney == null) {
        break missingId;
      }

      missingId = "tvCzPrice";
      TextView tvCzPrice = rootView.findViewById(R.id.tv_cz_price);
      if (tvCzPrice == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout fails here with
      // ClassCastException.
      return new LibMineItemWalletBinding((LinearLayout) rootView, llRoot, tvCzMoney, tvCzPrice,
          tvPrice);
    }
    // Example: if tv_cz_price is absent, lookups stop there, and the message ends in "tvCzPrice"
    // even when tv_price exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
