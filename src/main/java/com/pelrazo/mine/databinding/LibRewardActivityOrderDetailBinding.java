/*
 * Binds the lib_reward_activity_order_detail layout to typed final fields so callers reach its 24
 * child views without their own lookups. Callers either use inflate, which builds the view tree
 * and hands it to bind, or call bind directly on a tree they already hold. bind looks up every
 * child ID in a fixed order and constructs the object only once all are found. Every public field
 * is therefore set once and never null, and getRoot returns the very view passed to bind. A
 * missing view, or a root that is not a RelativeLayout, ends binding with an exception instead of
 * a partial object.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

/**
 * Holds no state beyond the references fixed at construction, so one instance stays tied to the
 * one view tree it was bound from.
 */
public final class LibRewardActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.address_layout; like every public field here it is assigned once in the
   * constructor and only after bind has checked it for null.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout commodityDetail;

  @NonNull
  public final RelativeLayout confirmAwardLayout;

  @NonNull
  public final TextView connectUs;

  @NonNull
  public final TextView deliveryDetailImg;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final TextView detailAddress;

  /**
   * Typed as RoundImageView, so the view with ID iv_pic must be that class or a subclass;
   * findViewById infers the type from this assignment, and any other class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderCreateTimeTitle;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberTitle;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhoneNumber;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView specTitle;

  @NonNull
  public final TextView specValue;

  /**
   * Same typing rule as ivPic: the view with ID top_navigation must be a TopNavigationView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Reads R.id.tv_title, the same ID constant the custom service dialog binding uses; each binding
   * searches only the tree it is given, so the two never collide.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView useReward;

  @NonNull
  public final TextView useRewardTitle;

  /**
   * Private and called only from bind after all 24 lookups have passed, so no instance can hold a
   * null view; the parameter order must match the argument order in bind, since most parameters
   * share the TextView type and a swap would still compile.
   */
  private LibRewardActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout commodityDetail,
      @NonNull RelativeLayout confirmAwardLayout, @NonNull TextView connectUs,
      @NonNull TextView deliveryDetailImg, @NonNull TextView deliveryState,
      @NonNull TextView detailAddress, @NonNull RoundImageView ivPic, @NonNull TextView number,
      @NonNull TextView numberTitle, @NonNull TextView orderCreateTime,
      @NonNull TextView orderCreateTimeTitle, @NonNull TextView orderNumber,
      @NonNull TextView orderNumberTitle, @NonNull TextView receiverName,
      @NonNull TextView receiverPhoneNumber, @NonNull TextView remarkContent,
      @NonNull TextView remarkTitle, @NonNull TextView specTitle, @NonNull TextView specValue,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvTitle,
      @NonNull TextView useReward, @NonNull TextView useRewardTitle) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.commodityDetail = commodityDetail;
    this.confirmAwardLayout = confirmAwardLayout;
    this.connectUs = connectUs;
    this.deliveryDetailImg = deliveryDetailImg;
    this.deliveryState = deliveryState;
    this.detailAddress = detailAddress;
    this.ivPic = ivPic;
    this.number = number;
    this.numberTitle = numberTitle;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTimeTitle = orderCreateTimeTitle;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
    this.remarkContent = remarkContent;
    this.remarkTitle = remarkTitle;
    this.specTitle = specTitle;
    this.specValue = specValue;
    this.topNavigation = topNavigation;
    this.tvTitle = tvTitle;
    this.useReward = useReward;
    this.useRewardTitle = useRewardTitle;
  }

  /**
   * Returns the root handed to bind, which for an inflate result is the layout's own top-level
   * view, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static LibRewardActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build LayoutParams for that parent type; attach
    // stays false because inflating with attach true would return the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.lib_reward_activity_order_detail, parent, false);
    // Attaching is done by hand, so parent must not be null when attachToParent is true; a null
    // parent throws NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere from the same layout; findViewById searches the root
   * and all its descendants, and where an ID occurs more than once the first match found is used.
   */
  @NonNull
  public static LibRewardActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    String name;
    // A successful pass returns from inside this block, so the throw below is reached only through
    // a break, with name still holding the field being tried.
    missingId: {
      // Lookups run in alphabetical order of field name, so if both spec_value and tv_title are
      // absent the exception names specValue, and adding that view back then reveals tvTitle on
      // the next run.
      name = "addressLayout";
      RelativeLayout addressLayout = rootView.findViewById(R.id.address_layout);
      if (addressLayout == null) {
        break missingId;
      }

      name = "commodityDetail";
      RelativeLayout commodityDetail = rootView.findViewById(R.id.commodity_detail);
      if (commodityDetail == null) {
        break missingId;
      }

      name = "confirmAwardLayout";
      RelativeLayout confirmAwardLayout = rootView.findViewById(R.id.confirm_award_layout);
      if (confirmAwardLayout == null) {
        break missingId;
      }

      name = "connectUs";
      TextView connectUs = rootView.findViewById(R.id.connect_us);
      if (connectUs == null) {
        break missingId;
      }

      name = "deliveryDetailImg";
      TextView deliveryDetailImg = rootView.findViewById(R.id.delivery_detail_img);
      if (deliveryDetailImg == null) {
        break missingId;
      }

      name = "deliveryState";
      TextView deliveryState = rootView.findViewById(R.id.delivery_state);
      if (deliveryState == null) {
        break missingId;
      }

      name = "detailAddress";
      TextView detailAddress = rootView.findViewById(R.id.detail_address);
      if (detailAddress == null) {
        break missingId;
      }

      name = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      name = "number";
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      name = "numberTitle";
      TextView numberTitle = rootView.findViewById(R.id.number_title);
      if (numberTitle == null) {
        break missingId;
      }

      name = "orderCreateTime";
      TextView orderCreateTime = rootView.findViewById(R.id.order_create_time);
      if (orderCreateTime == null) {
        break missingId;
      }

      name = "orderCreateTimeTitle";
      TextView orderCreateTimeTitle = rootView.findViewById(R.id.order_create_time_title);
      if (orderCreateTimeTitle == null) {
        break missingId;
      }

      name = "orderNumber";
      TextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      name = "orderNumberTitle";
      TextView orderNumberTitle = rootView.findViewById(R.id.order_number_title);
      if (orderNumberTitle == null) {
        break missingId;
      }

      name = "receiverName";
      TextView receiverName = rootView.findViewById(R.id.receiver_name);
      if (receiverName == null) {
        break missingId;
      }

      name = "receiverPhoneNumber";
      TextView receiverPhoneNumber = rootView.findViewById(R.id.receiver_phone_number);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      name = "remarkContent";
      TextView remarkContent = rootView.findViewById(R.id.remark_content);
      if (remarkContent == null) {
        break missingId;
      }

      name = "remarkTitle";
      TextView remarkTitle = rootView.findViewById(R.id.remark_title);
      if (remarkTitle == null) {
        break missingId;
      }

      name = "specTitle";
      TextView specTitle = rootView.findViewById(R.id.spec_title);
      if (specTitle == null) {
        break missingId;
      }

      name = "specValue";
      TextView specValue = rootView.findViewById(R.id.spec_value);
      if (specValue == null) {
        break missingId;
      }

      name = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "useReward";
      TextView useReward = rootView.findViewById(R.id.use_reward);
      if (useReward == null) {
        break missingId;
      }

      name = "useRewardTitle";
      TextView useRewardTitle = rootView.findViewById(R.id.use_reward_title);
      if (useRewardTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all 24 lookups have passed.
      return new LibRewardActivityOrderDetailBinding((RelativeLayout) rootView, addressLayout,
          commodityDetail, confirmAwardLayout, connectUs, deliveryDetailImg, deliveryState,
          detailAddress, ivPic, number, numberTitle, orderCreateTime, orderCreateTimeTitle,
          orderNumber, orderNumberTitle, receiverName, receiverPhoneNumber, remarkContent,
          remarkTitle, specTitle, specValue, topNavigation, tvTitle, useReward, useRewardTitle);
    }
    // For example, when only use_reward_title is absent every earlier lookup succeeds and the
    // message ends with useRewardTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
