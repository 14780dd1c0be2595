/*
 * Wraps the views of R.layout.lib_mine_activity_setting in typed final fields. The inflate
 * overloads inflate the layout, may add it to a parent, and then delegate to bind. bind looks up
 * eight child views in a fixed order and builds the holder only if all of them exist; otherwise it
 * throws naming the first missing one.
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

/**
 * Instances come only from bind, so all eight view fields are non-null and fixed once built.
 */
public final class LibMineActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout root has to be one, or
   * construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvAboutCz;

  @NonNull
  public final TextView tvAccountAndSafe;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvPushSetting;

  private LibMineActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvAboutCz,
      @NonNull TextView tvAccountAndSafe, @NonNull TextView tvCancellation,
      @NonNull TextView tvClearCache, @NonNull TextView tvLogout, @NonNull TextView tvMyAddress,
      @NonNull TextView tvPushSetting) {
    this.rootView = rootView;
    this.topNavigation = topNavigation;
    this.tvAboutCz = tvAboutCz;
    this.tvAccountAndSafe = tvAccountAndSafe;
    this.tvCancellation = tvCancellation;
    this.tvClearCache = tvClearCache;
    this.tvLogout = tvLogout;
    this.tvMyAddress = tvMyAddress;
    this.tvPushSetting = tvPushSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params until the caller places
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; attaching, when asked, is
    // done separately below.
    View root = inflater.inflate(R.layout.lib_mine_activity_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivitySettingBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // Lookups run top to bottom, and the first null breaks out to the throw. A view whose ID
    // exists but has another type fails with ClassCastException at its assignment instead.
    missingId: {
      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // For example, if top_navigation is found but tv_about_cz is not, the break leaves missingId
      // as "tvAboutCz", and the exception message ends with that name.
      missingId = "tvAboutCz";
      TextView tvAboutCz = rootView.findViewById(R.id.tv_about_cz);
      if (tvAboutCz == null) {
        break missingId;
      }

      missingId = "tvAccountAndSafe";
      TextView tvAccountAndSafe = rootView.findViewById(R.id.tv_account_and_safe);
      if (tvAccountAndSafe == null) {
        break missingId;
      }

      missingId = "tvCancellation";
      TextView tvCancellation = rootView.findViewById(R.id.tv_cancellation);
      if (tvCancellation == null) {
        break missingId;
      }

      missingId = "tvClearCache";
      TextView tvClearCache = rootView.findViewById(R.id.tv_clear_cache);
      if (tvClearCache == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvMyAddress";
      TextView tvMyAddress = rootView.findViewById(R.id.tv_my_address);
      if (tvMyAddress == null) {
        break missingId;
      }

      missingId = "tvPushSetting";
      TextView tvPushSetting = rootView.findViewById(R.id.tv_push_setting);
      if (tvPushSetting == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new LibMineActivitySettingBinding((LinearLayout) rootView, topNavigation, tvAboutCz,
          tvAccountAndSafe, tvCancellation, tvClearCache, tvLogout, tvMyAddress, tvPushSetting);
    }
    // missingId holds the field name of the first view not found, not the resource name of its ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
