/*
 * Binds the lib_mine_activity_account_and_safe layout, whose root is a LinearLayout, exposing its
 * top navigation bar and the tvPhoneNum and tvWxName text views. Inflation through either overload
 * ends in bind, which resolves the three children in order and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityAccountAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvWxName;

  private LibMineActivityAccountAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.topNavigation = topNavigation;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lib_mine_activity_account_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityAccountAndSafeBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // topNavigation is looked up first, so a layout lacking both it and tv_wx_name reports
      // topNavigation.
      missingId = "topNavigation";
      TopNavigationView topNavigation =
          (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingView;
      }

      missingId = "tvPhoneNum";
      TextView tvPhoneNum = (TextView) rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingView;
      }

      missingId = "tvWxName";
      TextView tvWxName = (TextView) rootView.findViewById(R.id.tv_wx_name);
      if (tvWxName == null) {
        break missingView;
      }

      // Reached only when all three lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LibMineActivityAccountAndSafeBinding((LinearLayout) rootView, topNavigation,
          tvPhoneNum, tvWxName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
