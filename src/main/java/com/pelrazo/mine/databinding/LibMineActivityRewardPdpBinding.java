/*
 * Wraps the views of R.layout.lib_mine_activity_reward_pdp in typed final fields so callers can
 * skip repeated lookups. Either inflate overload inflates the layout, may add the result to a
 * parent, and then passes the root to bind. bind finds all nineteen child views by ID in a fixed
 * order. It either returns a fully populated holder or throws naming the first view it could not
 * find, so no field of a returned instance is null.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;
import com.youth.banner.Banner;

/**
 * The constructor is private and called only from bind, so every instance has passed all of bind's
 * null checks and keeps the same views for its lifetime.
 */
public final class LibMineActivityRewardPdpBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, cast to RelativeLayout, so the layout's outermost element
   * has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final LinearLayout detailImageLayout;

  @NonNull
  public final TextView guidePage;

  @NonNull
  public final ConstraintLayout llProductInfo;

  @NonNull
  public final ConstraintLayout llSelect;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final Banner productImage;

  @NonNull
  public final LinearLayout productImageTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView redeemed;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView sepcsTitle;

  @NonNull
  public final TextView sepcsValue;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView stockValue;

  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Stores the references as given and checks nothing itself; the null checks happen in bind
   * before this call.
   */
  private LibMineActivityRewardPdpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
      @NonNull LinearLayout detailImageLayout, @NonNull TextView guidePage,
      @NonNull ConstraintLayout llProductInfo, @NonNull ConstraintLayout llSelect,
      @NonNull TextView price, @NonNull TextView priceTitle, @NonNull Banner productImage,
      @NonNull LinearLayout productImageTitle, @NonNull TextView productName,
      @NonNull TextView redeemed, @NonNull TextView remind, @NonNull TextView rules,
      @NonNull TextView sepcsTitle, @NonNull TextView sepcsValue,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView stockTitle,
      @NonNull TextView stockValue, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.detailImageLayout = detailImageLayout;
    this.guidePage = guidePage;
    this.llProductInfo = llProductInfo;
    this.llSelect = llSelect;
    this.price = price;
    this.priceTitle = priceTitle;
    this.productImage = productImage;
    this.productImageTitle = productImageTitle;
    this.productName = productName;
    this.redeemed = redeemed;
    this.remind = remind;
    this.rules = rules;
    this.sepcsTitle = sepcsTitle;
    this.sepcsValue = sepcsValue;
    this.shadowLayout = shadowLayout;
    this.stockTitle = stockTitle;
    this.stockValue = stockValue;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no layout params are generated for the root, so the XML's root
   * layout attributes are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static LibMineActivityRewardPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRewardPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.lib_mine_activity_reward_pdp, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The first null ends the labeled block, and
   * every later lookup is skipped.
   */
  @NonNull
  public static LibMineActivityRewardPdpBinding bind(@NonNull View rootView) {
    // The field name of each view is kept so a missing one can be reported by name.
    String missingId;
    // A break jumps straight to the throw after the block, and missingId still holds the name set
    // just before the failed lookup. The block cannot fall through because it ends in a return.
    missingId: {
      missingId = "btnBuy";
      TextView btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      // For example, if btn_buy is found but detail_image_layout is not, missingId is
      // "detailImageLayout" when the break runs, and the message reads "Missing required view with
      // ID: detailImageLayout".
      missingId = "detailImageLayout";
      LinearLayout detailImageLayout = rootView.findViewById(R.id.detail_image_layout);
      if (detailImageLayout == null) {
        break missingId;
      }

      missingId = "guidePage";
      TextView guidePage = rootView.findViewById(R.id.guide_page);
      if (guidePage == null) {
        break missingId;
      }

      missingId = "llProductInfo";
      ConstraintLayout llProductInfo = rootView.findViewById(R.id.ll_product_info);
      if (llProductInfo == null) {
        break missingId;
      }

      missingId = "llSelect";
      ConstraintLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "priceTitle";
      TextView priceTitle = rootView.findViewById(R.id.price_title);
      if (priceTitle == null) {
        break missingId;
      }

      missingId = "productImage";
      // findViewById is generic, so if this ID belongs to a view that is not a Banner, the
      // assignment throws ClassCastException rather than reaching the null check.
      Banner productImage = rootView.findViewById(R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      missingId = "productImageTitle";
      LinearLayout productImageTitle = rootView.findViewById(R.id.product_image_title);
      if (productImageTitle == null) {
        break missingId;
      }

      missingId = "productName";
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingId = "redeemed";
      TextView redeemed = rootView.findViewById(R.id.redeemed);
      if (redeemed == null) {
        break missingId;
      }

      missingId = "remind";
      TextView remind = rootView.findViewById(R.id.remind);
      if (remind == null) {
        break missingId;
      }

      missingId = "rules";
      TextView rules = rootView.findViewById(R.id.rules);
      if (rules == null) {
        break missingId;
      }

      missingId = "sepcsTitle";
      TextView sepcsTitle = rootView.findViewById(R.id.sepcs_title);
      if (sepcsTitle == null) {
        break missingId;
      }

      missingId = "sepcsValue";
      TextView sepcsValue = rootView.findViewById(R.id.sepcs_value);
      if (sepcsValue == null) {
        break missingId;
      }

      missingId = "shadowLayout";
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadow_layout);
      if (shadowLayout == null) {
        break missingId;
      }

      missingId = "stockTitle";
      TextView stockTitle = rootView.findViewById(R.id.stock_title);
      if (stockTitle == null) {
        break missingId;
      }

      missingId = "stockValue";
      TextView stockValue = rootView.findViewById(R.id.stock_value);
      if (stockValue == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even when every
      // child was found.
      return new LibMineActivityRewardPdpBinding((RelativeLayout) rootView, btnBuy,
          detailImageLayout, guidePage, llProductInfo, llSelect, price, priceTitle, productImage,
          productImageTitle, productName, redeemed, remind, rules, sepcsTitle, sepcsValue,
          shadowLayout, stockTitle, stockValue, topNavigation);
    }
    // Reached only through a break, so missingId always names the first absent view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
