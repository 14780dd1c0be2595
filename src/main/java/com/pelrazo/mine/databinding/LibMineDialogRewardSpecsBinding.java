/*
 * Maps the reward-specs dialog layout onto a binding with fourteen typed child views, including a
 * RecyclerView and several custom widgets from the base widget package. inflate builds the view
 * tree from the layout and delegates to bind. bind searches fourteen IDs one after another,
 * recording the current field name before each search. Only when all are found does it hand them,
 * with the root, to the private constructor. bind therefore returns a complete binding or throws,
 * and it behaves the same on a tree inflated by other code.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.AmountViewNew;
import com.pelrazo.base.widget.MaxHeightScrollView;
import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.mine.R;

public final class LibMineDialogRewardSpecsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPoint;

  @NonNull
  public final TextView actionPointTitle;

  @NonNull
  public final TextView amountText;

  /**
   * Typed as a TextView, so callers get only TextView methods on it without a further cast.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AmountViewNew quantity;

  @NonNull
  public final RelativeLayout quantityArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final MaxHeightScrollView scrollview;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RecyclerView specsGrid;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Reachable only from bind. The parameters follow the same order as the lookups in bind, so a
   * new view must be added in both places and in the constructor call.
   */
  private LibMineDialogRewardSpecsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionPoint, @NonNull TextView actionPointTitle,
      @NonNull TextView amountText, @NonNull TextView btnBuy, @NonNull ImageView close,
      @NonNull RoundImageView image, @NonNull TextView productName,
      @NonNull AmountViewNew quantity, @NonNull RelativeLayout quantityArea,
      @NonNull RelativeLayout rlRoot, @NonNull MaxHeightScrollView scrollview,
      @NonNull ShadowLayout shadowLayout, @NonNull RecyclerView specsGrid,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.actionPoint = actionPoint;
    this.actionPointTitle = actionPointTitle;
    this.amountText = amountText;
    this.btnBuy = btnBuy;
    this.close = close;
    this.image = image;
    this.productName = productName;
    this.quantity = quantity;
    this.quantityArea = quantityArea;
    this.rlRoot = rlRoot;
    this.scrollview = scrollview;
    this.shadowLayout = shadowLayout;
    this.specsGrid = specsGrid;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineDialogRewardSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a root with no container layout params, as when
    // inflating content for a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineDialogRewardSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here because attach is false. Adding to
    // the parent is done below and throws if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.lib_mine_dialog_reward_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineDialogRewardSpecsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingName;
    // Fourteen lookups run in declaration order, and a break at any one skips every later lookup.
    // The exception therefore names only the first missing view: if both close and specs_grid are
    // absent, the message names close.
    missingId: {
      missingName = "actionPoint";
      TextView actionPoint = rootView.findViewById(R.id.action_point);
      if (actionPoint == null) {
        break missingId;
      }

      missingName = "actionPointTitle";
      TextView actionPointTitle = rootView.findViewById(R.id.action_point_title);
      if (actionPointTitle == null) {
        break missingId;
      }

      missingName = "amountText";
      TextView amountText = rootView.findViewById(R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      missingName = "btnBuy";
      TextView btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      missingName = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingName = "image";
      // findViewById is generic, so the cast to RoundImageView happens at this assignment. A view
      // of another class under this ID throws ClassCastException here instead of reaching the null
      // check.
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingName = "productName";
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingName = "quantity";
      // The same call-site cast applies to AmountViewNew; a null result passes the cast and is
      // caught by the check below.
      AmountViewNew quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      missingName = "quantityArea";
      RelativeLayout quantityArea = rootView.findViewById(R.id.quantityArea);
      if (quantityArea == null) {
        break missingId;
      }

      missingName = "rlRoot";
      // findViewById also matches the view it is called on, so if the layout's root carries
      // rl_root, rlRoot is the same object as rootView.
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingName = "scrollview";
      MaxHeightScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingName = "shadowLayout";
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadow_layout);
      if (shadowLayout == null) {
        break missingId;
      }

      missingName = "specsGrid";
      // The RecyclerView is only located here; no adapter or layout manager is set by the binding.
      RecyclerView specsGrid = rootView.findViewById(R.id.specs_grid);
      if (specsGrid == null) {
        break missingId;
      }

      missingName = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // before the binding is built.
      return new LibMineDialogRewardSpecsBinding((RelativeLayout) rootView, actionPoint,
          actionPointTitle, amountText, btnBuy, close, image, productName, quantity, quantityArea,
          rlRoot, scrollview, shadowLayout, specsGrid, titleLayout);
    }
    // Reached only by a break. The message uses the field name, not the resource ID, so a missing
    // quantity_area-style ID is reported as quantityArea.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
