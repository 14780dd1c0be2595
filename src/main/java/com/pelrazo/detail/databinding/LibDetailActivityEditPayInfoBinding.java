/*
 * Wraps a ConstraintLayout view tree and holds typed references to its thirteen required child
 * views, so callers need not look each one up. Either inflate overload builds the tree from
 * R.layout.lib_detail_activity_edit_pay_info and passes the root to bind. bind finds every child
 * by ID and casts it to its field type before it calls the private constructor. A layout that
 * lacks any listed ID fails inside bind, not later when a field is read.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

public final class LibDetailActivityEditPayInfoBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts it to ConstraintLayout, so a root of another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aliPayAccountContent;

  @NonNull
  public final TextView aliPayAccountTitle;

  /**
   * This field and the next two are typed as plain View, and bind does no cast for them, so any
   * view class under these IDs is accepted.
   */
  @NonNull
  public final View bottomLineOfPhoneNumber;

  @NonNull
  public final View bottomLineOfReceiver;

  @NonNull
  public final View bottomLineOfReceiverDetailedAddress;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final Layer layer;

  @NonNull
  public final EditText receiverDetailedAddressContent;

  @NonNull
  public final TextView receiverPhoneNumberTitle;

  @NonNull
  public final TextView receiverRealName;

  @NonNull
  public final EditText receiverRealNameContent;

  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LibDetailActivityEditPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aliPayAccountContent, @NonNull TextView aliPayAccountTitle,
      @NonNull View bottomLineOfPhoneNumber, @NonNull View bottomLineOfReceiver,
      @NonNull View bottomLineOfReceiverDetailedAddress, @NonNull Button btnOk,
      @NonNull TextView hintTitle, @NonNull Layer layer,
      @NonNull EditText receiverDetailedAddressContent, @NonNull TextView receiverPhoneNumberTitle,
      @NonNull TextView receiverRealName, @NonNull EditText receiverRealNameContent,
      @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.aliPayAccountContent = aliPayAccountContent;
    this.aliPayAccountTitle = aliPayAccountTitle;
    this.bottomLineOfPhoneNumber = bottomLineOfPhoneNumber;
    this.bottomLineOfReceiver = bottomLineOfReceiver;
    this.bottomLineOfReceiverDetailedAddress = bottomLineOfReceiverDetailedAddress;
    this.btnOk = btnOk;
    this.hintTitle = hintTitle;
    this.layer = layer;
    this.receiverDetailedAddressContent = receiverDetailedAddressContent;
    this.receiverPhoneNumberTitle = receiverPhoneNumberTitle;
    this.receiverRealName = receiverRealName;
    this.receiverRealNameContent = receiverRealNameContent;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailActivityEditPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityEditPayInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. LayoutInflater returns
    // the parent itself when it attaches, so attaching is done by hand below to keep root pointing
    // at the inflated view.
    View root = inflater.inflate(R.layout.lib_detail_activity_edit_pay_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that findViewById returns null
   * for. If both btn_ok and layer are absent, the btnOk check breaks first and the message ends in
   * "btnOk".
   */
  @NonNull
  public static LibDetailActivityEditPayInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent, used in the exception message.
    String missingId;
    // A break leaves this block, skips the return and lands on the throw, carrying the name that
    // missingId last held.
    missingId: {
      missingId = "aliPayAccountContent";
      // If a view exists under this ID but has another class, the cast throws ClassCastException
      // before the null check is reached.
      EditText aliPayAccountContent = (EditText) rootView.findViewById(R.id.ali_pay_account_content);
      if (aliPayAccountContent == null) {
        break missingId;
      }

      missingId = "aliPayAccountTitle";
      TextView aliPayAccountTitle = (TextView) rootView.findViewById(R.id.ali_pay_account_title);
      if (aliPayAccountTitle == null) {
        break missingId;
      }

      missingId = "bottomLineOfPhoneNumber";
      View bottomLineOfPhoneNumber = rootView.findViewById(R.id.bottom_line_of_phone_number);
      if (bottomLineOfPhoneNumber == null) {
        break missingId;
      }

      missingId = "bottomLineOfReceiver";
      View bottomLineOfReceiver = rootView.findViewById(R.id.bottom_line_of_receiver);
      if (bottomLineOfReceiver == null) {
        break missingId;
      }

      missingId = "bottomLineOfReceiverDetailedAddress";
      View bottomLineOfReceiverDetailedAddress = rootView.findViewById(R.id.bottom_line_of_receiver_detailed_address);
      if (bottomLineOfReceiverDetailedAddress == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "hintTitle";
      TextView hintTitle = (TextView) rootView.findViewById(R.id.hint_title);
      if (hintTitle == null) {
        break missingId;
      }

      missingId = "layer";
      Layer layer = (Layer) rootView.findViewById(R.id.layer);
      if (layer == null) {
        break missingId;
      }

      missingId = "receiverDetailedAddressContent";
      EditText receiverDetailedAddressContent = (EditText) rootView.findViewById(R.id.receiver_detailed_address_content);
      if (receiverDetailedAddressContent == null) {
        break missingId;
      }

      missingId = "receiverPhoneNumberTitle";
      TextView receiverPhoneNumberTitle = (TextView) rootView.findViewById(R.id.receiver_phone_number_title);
      if (receiverPhoneNumberTitle == null) {
        break missingId;
      }

      missingId = "receiverRealName";
      TextView receiverRealName = (TextView) rootView.findViewById(R.id.receiver_real_name);
      if (receiverRealName == null) {
        break missingId;
      }

      missingId = "receiverRealNameContent";
      EditText receiverRealNameContent = (EditText) rootView.findViewById(R.id.receiver_real_name_content);
      if (receiverRealNameContent == null) {
        break missingId;
      }

      missingId = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every constructor argument is
      // non-null.
      return new LibDetailActivityEditPayInfoBinding((ConstraintLayout) rootView,
          aliPayAccountContent, aliPayAccountTitle, bottomLineOfPhoneNumber, bottomLineOfReceiver,
          bottomLineOfReceiverDetailedAddress, btnOk, hintTitle, layer,
          receiverDetailedAddressContent, receiverPhoneNumberTitle, receiverRealName,
          receiverRealNameContent, topNavigation);
    }
    // Gives, for example, "Missing required view with ID: hintTitle", which names the Java field
    // rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
