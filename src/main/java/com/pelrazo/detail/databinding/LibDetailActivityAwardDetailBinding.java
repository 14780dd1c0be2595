/*
 * Binds the lib_detail_activity_award_detail layout, holding twenty-two required child views plus
 * the root. inflate creates the view tree and passes it to bind. bind looks the children up one by
 * one, in the order the fields are declared, and passes them to the private constructor only once
 * every lookup has succeeded, so a binding never holds a null view. Callers who already own an
 * inflated tree can call bind directly, as long as its top view is a RelativeLayout.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

/**
 * A view binding for the layout lib_detail_activity_award_detail.xml.
 */
public final class LibDetailActivityAwardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * bottomLine, bottomLineOfReceiver and bottomParentLine are typed as plain View, so their
   * lookups accept any widget class carrying those ids.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLineOfReceiver;

  @NonNull
  public final View bottomParentLine;

  @NonNull
  public final RelativeLayout commodityDetail;

  @NonNull
  public final RelativeLayout confirmAwardLayout;

  @NonNull
  public final TextView connectUs;

  @NonNull
  public final ImageView deliveryDetailImg;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final TextView detailAddress;

  /**
   * Typed as RoundImageView from the base widget package, so the iv_pic view must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhoneNumber;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView remarkTitle;

  /**
   * Typed as TopNavigationView, the same widget class ImageBrowserActivityBinding binds under the
   * same top_navigation id.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private LibDetailActivityAwardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull View bottomLine,
      @NonNull View bottomLineOfReceiver, @NonNull View bottomParentLine,
      @NonNull RelativeLayout commodityDetail, @NonNull RelativeLayout confirmAwardLayout,
      @NonNull TextView connectUs, @NonNull ImageView deliveryDetailImg,
      @NonNull TextView deliveryState, @NonNull TextView detailAddress,
      @NonNull RoundImageView ivPic, @NonNull TextView orderCreateTime,
      @NonNull TextView orderNumber, @NonNull TextView receiverName,
      @NonNull TextView receiverPhoneNumber, @NonNull TextView remarkContent,
      @NonNull TextView remarkTitle, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bottomLine = bottomLine;
    this.bottomLineOfReceiver = bottomLineOfReceiver;
    this.bottomParentLine = bottomParentLine;
    this.commodityDetail = commodityDetail;
    this.confirmAwardLayout = confirmAwardLayout;
    this.connectUs = connectUs;
    this.deliveryDetailImg = deliveryDetailImg;
    this.deliveryState = deliveryState;
    this.detailAddress = detailAddress;
    this.ivPic = ivPic;
    this.orderCreateTime = orderCreateTime;
    this.orderNumber = orderNumber;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
    this.remarkContent = remarkContent;
    this.remarkTitle = remarkTitle;
    this.topNavigation = topNavigation;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view handed to bind, typed as RelativeLayout so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root layout params that match
    // parent without attaching it, so attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.lib_detail_activity_award_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivityAwardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the error names the first missing view.
    int id;
    String missingId;
    // The labeled block lets every failed lookup jump straight to the single throw after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.address_layout;
      missingId = "addressLayout";
      // Each lookup assigns through findViewById's inferred generic type, so an id bound to the
      // wrong widget class throws ClassCastException on the spot rather than reaching the
      // missing-view error below.
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      missingId = "bottomLine";
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line_of_receiver;
      missingId = "bottomLineOfReceiver";
      View bottomLineOfReceiver = rootView.findViewById(id);
      if (bottomLineOfReceiver == null) {
        break missingId;
      }

      id = R.id.bottom_parent_line;
      missingId = "bottomParentLine";
      View bottomParentLine = rootView.findViewById(id);
      if (bottomParentLine == null) {
        break missingId;
      }

      id = R.id.commodity_detail;
      missingId = "commodityDetail";
      RelativeLayout commodityDetail = rootView.findViewById(id);
      if (commodityDetail == null) {
        break missingId;
      }

      id = R.id.confirm_award_layout;
      missingId = "confirmAwardLayout";
      RelativeLayout confirmAwardLayout = rootView.findViewById(id);
      if (confirmAwardLayout == null) {
        break missingId;
      }

      id = R.id.connect_us;
      missingId = "connectUs";
      TextView connectUs = rootView.findViewById(id);
      if (connectUs == null) {
        break missingId;
      }

      id = R.id.delivery_detail_img;
      missingId = "deliveryDetailImg";
      ImageView deliveryDetailImg = rootView.findViewById(id);
      if (deliveryDetailImg == null) {
        break missingId;
      }

      id = R.id.delivery_state;
      missingId = "deliveryState";
      TextView deliveryState = rootView.findViewById(id);
      if (deliveryState == null) {
        break missingId;
      }

      id = R.id.detail_address;
      missingId = "detailAddress";
      TextView detailAddress = rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      // A null here, after the first ten views were found, ends the block with missingId set to
      // ivPic.
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      missingId = "orderCreateTime";
      TextView orderCreateTime = rootView.findViewById(id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_number;
      missingId = "orderNumber";
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      missingId = "receiverName";
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone_number;
      missingId = "receiverPhoneNumber";
      TextView receiverPhoneNumber = rootView.findViewById(id);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.remark_content;
      missingId = "remarkContent";
      TextView remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_title;
      missingId = "remarkTitle";
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. findViewById also
      // searches rootView itself, so a child id placed on the top view would resolve to rootView.
      return new LibDetailActivityAwardDetailBinding((RelativeLayout) rootView, addressLayout,
          bottomLine, bottomLineOfReceiver, bottomParentLine, commodityDetail, confirmAwardLayout,
          connectUs, deliveryDetailImg, deliveryState, detailAddress, ivPic, orderCreateTime,
          orderNumber, receiverName, receiverPhoneNumber, remarkContent, remarkTitle,
          topNavigation, tvOriginalPrice, tvPrice, tvSubtitle, tvTitle);
    }
    // Reached only through a break. Because lookups run in field order, a tree missing both
    // remark_title and tv_price reports Missing required view with ID: remarkTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
