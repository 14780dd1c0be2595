/*
 * Gives typed access to the lib_mine_activity_order_exchange layout: an EditText, a Button and a
 * TopNavigationView under a LinearLayout root. Inflation and binding are split, so bind applies
 * the same checks to a tree built here or elsewhere and fails at once instead of leaving a null
 * field.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

/** Order exchange (et_order_num, btn_exchange). */
public final class LibMineActivityOrderExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityOrderExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchange, @NonNull EditText etOrderNum,
      @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etOrderNum = etOrderNum;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityOrderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityOrderExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_order_exchange, parent, false);
    // Attaching after inflation, rather than letting the inflater attach, keeps the new root as
    // the value passed to bind. With attach set to true, the inflater would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityOrderExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // Each null result breaks out with missingId naming that view, so no later lookup runs once
     // one fails.
     missingId: {
      missingId = "btnExchange";
      Button btnExchange = rootView.findViewById(R.id.btn_exchange);
      if (btnExchange == null) {
        break missingId;
      }

      missingId = "etOrderNum";
      EditText etOrderNum = rootView.findViewById(R.id.et_order_num);
      if (etOrderNum == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      return new LibMineActivityOrderExchangeBinding((LinearLayout) rootView, btnExchange,
          etOrderNum, topNavigation);
    }
    // Example: a layout with btn_exchange and et_order_num but no top_navigation gets past two
    // checks and throws "Missing required view with ID: topNavigation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
