/*
 * Binds the lib_reward_activity_confirm layout, a RelativeLayout root with twenty child views, to
 * final typed fields. Among them are text fields, an EditText, an image, a RoundImageView and a
 * TopNavigationView. inflate builds the tree and hands it to bind. bind looks up each child by ID
 * in field order. It returns a binding only when all twenty are present; otherwise it throws with
 * the field name of the first absent one. The fields are set once in the private constructor and
 * are the only handles this class keeps on the views.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibRewardActivityConfirmBinding implements ViewBinding {
  /**
   * The view given back by getRoot. bind takes it as a plain View and casts it, so it must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPoint;

  @NonNull
  public final TextView actionPointTitle;

  @NonNull
  public final TextView addressHintTitle;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Declared as TextView rather than Button, so code reaching it through this field sees only
   * TextView methods unless it casts.
   */
  @NonNull
  public final TextView btnConfirmAward;

  @NonNull
  public final RelativeLayout commodityDetail;

  @NonNull
  public final RelativeLayout confirmAwardLayout;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final ImageView receiverAddressSelectImg;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhoneNumber;

  /**
   * The only editable field in this binding. Text typed into it is read from this EditText
   * reference.
   */
  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView specTitle;

  @NonNull
  public final TextView specValue;

  /**
   * Typed as the framework's TopNavigationView, so the lookup below must find that class or a
   * subclass.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvTitle;

  private LibRewardActivityConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionPoint, @NonNull TextView actionPointTitle,
      @NonNull TextView addressHintTitle, @NonNull RelativeLayout addressLayout,
      @NonNull TextView btnConfirmAward, @NonNull RelativeLayout commodityDetail,
      @NonNull RelativeLayout confirmAwardLayout, @NonNull TextView detailAddress,
      @NonNull RoundImageView ivPic, @NonNull TextView number, @NonNull TextView numberTitle,
      @NonNull ImageView receiverAddressSelectImg, @NonNull TextView receiverName,
      @NonNull TextView receiverPhoneNumber, @NonNull EditText remarkContent,
      @NonNull TextView remarkTitle, @NonNull TextView specTitle, @NonNull TextView specValue,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionPoint = actionPoint;
    this.actionPointTitle = actionPointTitle;
    this.addressHintTitle = addressHintTitle;
    this.addressLayout = addressLayout;
    this.btnConfirmAward = btnConfirmAward;
    this.commodityDetail = commodityDetail;
    this.confirmAwardLayout = confirmAwardLayout;
    this.detailAddress = detailAddress;
    this.ivPic = ivPic;
    this.number = number;
    this.numberTitle = numberTitle;
    this.receiverAddressSelectImg = receiverAddressSelectImg;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
    this.remarkContent = remarkContent;
    this.remarkTitle = remarkTitle;
    this.specTitle = specTitle;
    this.specValue = specValue;
    this.topNavigation = topNavigation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape the root's layout params. The caller must add the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so inflate returns the RelativeLayout root rather
    // than the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.lib_reward_activity_confirm, parent, false);
    if (attachToParent) {
      // parent is nullable, but this dereferences it, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardActivityConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // missingId is assigned before each lookup and then left unchanged, so a break carries the
    // name of the failed view to the throw. The lookups follow field order. So if both number and
    // spec_value are absent, the message names number.
    missingId: {
      missingId = "actionPoint";
      // findViewById searches this tree, including the root itself, and returns null when no view
      // carries the ID. Each null leads to an early break.
      TextView actionPoint = rootView.findViewById(R.id.action_point);
      if (actionPoint == null) {
        break missingId;
      }

      missingId = "actionPointTitle";
      TextView actionPointTitle = rootView.findViewById(R.id.action_point_title);
      if (actionPointTitle == null) {
        break missingId;
      }

      missingId = "addressHintTitle";
      TextView addressHintTitle = rootView.findViewById(R.id.address_hint_title);
      if (addressHintTitle == null) {
        break missingId;
      }

      missingId = "addressLayout";
      RelativeLayout addressLayout = rootView.findViewById(R.id.address_layout);
      if (addressLayout == null) {
        break missingId;
      }

      missingId = "btnConfirmAward";
      TextView btnConfirmAward = rootView.findViewById(R.id.btn_confirm_award);
      if (btnConfirmAward == null) {
        break missingId;
      }

      missingId = "commodityDetail";
      RelativeLayout commodityDetail = rootView.findViewById(R.id.commodity_detail);
      if (commodityDetail == null) {
        break missingId;
      }

      missingId = "confirmAwardLayout";
      RelativeLayout confirmAwardLayout = rootView.findViewById(R.id.confirm_award_layout);
      if (confirmAwardLayout == null) {
        break missingId;
      }

      missingId = "detailAddress";
      TextView detailAddress = rootView.findViewById(R.id.detail_address);
      if (detailAddress == null) {
        break missingId;
      }

      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "number";
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      missingId = "numberTitle";
      TextView numberTitle = rootView.findViewById(R.id.number_title);
      if (numberTitle == null) {
        break missingId;
      }

      missingId = "receiverAddressSelectImg";
      // A view that exists under this ID but has another class fails with a ClassCastException at
      // this assignment rather than at the null check.
      ImageView receiverAddressSelectImg = rootView.findViewById(R.id.receiver_address_select_img);
      if (receiverAddressSelectImg == null) {
        break missingId;
      }

      missingId = "receiverName";
      TextView receiverName = rootView.findViewById(R.id.receiver_name);
      if (receiverName == null) {
        break missingId;
      }

      missingId = "receiverPhoneNumber";
      TextView receiverPhoneNumber = rootView.findViewById(R.id.receiver_phone_number);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      missingId = "remarkContent";
      EditText remarkContent = rootView.findViewById(R.id.remark_content);
      if (remarkContent == null) {
        break missingId;
      }

      missingId = "remarkTitle";
      TextView remarkTitle = rootView.findViewById(R.id.remark_title);
      if (remarkTitle == null) {
        break missingId;
      }

      missingId = "specTitle";
      TextView specTitle = rootView.findViewById(R.id.spec_title);
      if (specTitle == null) {
        break missingId;
      }

      missingId = "specValue";
      TextView specValue = rootView.findViewById(R.id.spec_value);
      if (specValue == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new LibRewardActivityConfirmBinding((RelativeLayout) rootView, actionPoint,
          actionPointTitle, addressHintTitle, addressLayout, btnConfirmAward, commodityDetail,
          confirmAwardLayout, detailAddress, ivPic, number, numberTitle, receiverAddressSelectImg,
          receiverName, receiverPhoneNumber, remarkContent, remarkTitle, specTitle, specValue,
          topNavigation, tvTitle);
    }
    // The message uses the field name rather than the XML ID name. For example, a missing
    // receiver_phone_number is reported as "receiverPhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
