/*
 * Binds a LinearLayout tree from R.layout.lib_detail_activity_plan_bottom to eleven typed child
 * fields. These are a CommonAudioLayout, two Buttons, three LinearLayouts, a RelativeLayout and
 * four TextViews. The inflate overloads build the tree and hand its root to bind. bind looks the
 * children up in a fixed order and throws at the first missing one; otherwise it passes them all
 * to the private constructor.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.CommonAudioLayout;

public final class LibDetailActivityPlanBottomBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, as three of the child fields are. bind casts the root itself
   * separately, and a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonAudioLayout audioLayout;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final LinearLayout llBuyContainer;

  @NonNull
  public final LinearLayout llGrouponBuy;

  @NonNull
  public final LinearLayout llJoinRightNow;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvFreeClasses;

  @NonNull
  public final TextView tvGrouponPrice;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind after all eleven null checks.
   */
  private LibDetailActivityPlanBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAudioLayout audioLayout, @NonNull Button btnBuy, @NonNull Button btnJoin,
      @NonNull LinearLayout llBuyContainer, @NonNull LinearLayout llGrouponBuy,
      @NonNull LinearLayout llJoinRightNow, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvFreeClasses, @NonNull TextView tvGrouponPrice, @NonNull TextView tvJoin,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.btnBuy = btnBuy;
    this.btnJoin = btnJoin;
    this.llBuyContainer = llBuyContainer;
    this.llGrouponBuy = llGrouponBuy;
    this.llJoinRightNow = llJoinRightNow;
    this.rlBottom = rlBottom;
    this.tvFreeClasses = tvFreeClasses;
    this.tvGrouponPrice = tvGrouponPrice;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityPlanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent-derived layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityPlanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Attaching is done
    // below so that root stays the inflated view.
    View root = inflater.inflate(R.layout.lib_detail_activity_plan_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, and a break at any one skips the rest. If both btn_join and
   * tv_price are absent, the message names "btnJoin".
   */
  @NonNull
  public static LibDetailActivityPlanBottomBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message.
    String missingId;
    missingId: {
      missingId = "audioLayout";
      // A view under audio_layout that is not a CommonAudioLayout makes this cast throw
      // ClassCastException before the null check.
      CommonAudioLayout audioLayout = (CommonAudioLayout) rootView.findViewById(R.id.audio_layout);
      if (audioLayout == null) {
        break missingId;
      }

      missingId = "btnBuy";
      Button btnBuy = (Button) rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      missingId = "btnJoin";
      Button btnJoin = (Button) rootView.findViewById(R.id.btn_join);
      if (btnJoin == null) {
        break missingId;
      }

      missingId = "llBuyContainer";
      LinearLayout llBuyContainer = (LinearLayout) rootView.findViewById(R.id.ll_buy_container);
      if (llBuyContainer == null) {
        break missingId;
      }

      missingId = "llGrouponBuy";
      LinearLayout llGrouponBuy = (LinearLayout) rootView.findViewById(R.id.ll_groupon_buy);
      if (llGrouponBuy == null) {
        break missingId;
      }

      missingId = "llJoinRightNow";
      LinearLayout llJoinRightNow = (LinearLayout) rootView.findViewById(R.id.ll_join_right_now);
      if (llJoinRightNow == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "tvFreeClasses";
      TextView tvFreeClasses = (TextView) rootView.findViewById(R.id.tv_free_classes);
      if (tvFreeClasses == null) {
        break missingId;
      }

      missingId = "tvGrouponPrice";
      TextView tvGrouponPrice = (TextView) rootView.findViewById(R.id.tv_groupon_price);
      if (tvGrouponPrice == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView tvJoin = (TextView) rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no argument is null.
      return new LibDetailActivityPlanBottomBinding((LinearLayout) rootView, audioLayout, btnBuy,
          btnJoin, llBuyContainer, llGrouponBuy, llJoinRightNow, rlBottom, tvFreeClasses,
          tvGrouponPrice, tvJoin, tvPrice);
    }
    // Produces, for example, "Missing required view with ID: rlBottom". It uses the field name,
    // not the resource ID rl_bottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
