/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a Banner and an XTabLayout.
 * The inflate methods create the view tree and pass the root to bind. bind finds both views in
 * order and constructs the instance only if neither is missing.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.home.R;
import com.youth.banner.Banner;

public final class LibHomeViewRankHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final XTabLayout tabLayout;

  private LibHomeViewRankHotBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeViewRankHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeViewRankHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_home_view_rank_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeViewRankHotBinding bind(@NonNull View rootView) {
    // Records the name of the view being looked up so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "banner";
      // The cast lets null through to the check below, but a view of another class under this ID
      // throws ClassCastException.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // The resource ID here is R.id.tabLayout, in camel case, unlike the snake-case IDs elsewhere
      // in this package.
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LibHomeViewRankHotBinding((LinearLayout) rootView, banner, tabLayout);
    }
    // Reports the first absent view: "banner" if banner is missing, otherwise "tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
