/*
 * Holds typed references to the views of the lib_mine_activity_edit_receiver_address layout, so
 * callers can reach its text inputs, titles, container layouts, plain View children, Switch and
 * top navigation without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves twenty-one child views by resource id and only then calls the
 * private constructor, so an instance exists only when every lookup succeeded. The root must be a
 * ConstraintLayout, and getRoot returns that same object. All fields are final, so each binding
 * stays tied to the one tree it was built from.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every public field is declared non-null, and this holds because bind throws rather than
 * build an instance while any lookup is null.
 */
public final class LibMineActivityEditReceiverAddressBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id without a cast
   * failure.
   */
  @NonNull
  public final View bottomLineOfPhoneNumber;

  @NonNull
  public final View bottomLineOfReceiver;

  @NonNull
  public final View bottomLineOfReceiverFirstAddress;

  @NonNull
  public final ConstraintLayout defaultAddressSetting;

  @NonNull
  public final TextView defaultAddressSettingTitle;

  @NonNull
  public final ConstraintLayout fillAddress;

  @NonNull
  public final EditText phoneNumberContent;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final EditText receiverContent;

  @NonNull
  public final EditText receiverDetailedAddressContent;

  @NonNull
  public final ConstraintLayout receiverDetailedAddressLayout;

  @NonNull
  public final TextView receiverDetailedAddressTitle;

  @NonNull
  public final TextView receiverFirstAddressContent;

  @NonNull
  public final ConstraintLayout receiverFirstAddressLayout;

  @NonNull
  public final TextView receiverFirstAddressTitle;

  @NonNull
  public final ConstraintLayout receiverLayout;

  @NonNull
  public final TextView receiverTitle;

  @NonNull
  public final TextView saveAddress;

  /**
   * bind reports a missing switch_efault_address_setting view under this exact field name, so
   * renaming the field also changes that message text.
   */
  @NonNull
  public final Switch switchEfaultAddressSetting;

  /**
   * Looked up by R.id.top_navigation, an id the other bindings here also use. Each search is
   * confined to its own root, so the repeated id does not clash across layouts.
   */
  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Private, so instances come only from bind, and it stores references without checks. Many
   * parameters share a type: seven TextView, six ConstraintLayout children, three EditText and
   * three View. A reordered call would still compile but would wire fields to the wrong views.
   */
  private LibMineActivityEditReceiverAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineOfPhoneNumber, @NonNull View bottomLineOfReceiver,
      @NonNull View bottomLineOfReceiverFirstAddress,
      @NonNull ConstraintLayout defaultAddressSetting,
      @NonNull TextView defaultAddressSettingTitle, @NonNull ConstraintLayout fillAddress,
      @NonNull EditText phoneNumberContent, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextView phoneNumberTitle, @NonNull EditText receiverContent,
      @NonNull EditText receiverDetailedAddressContent,
      @NonNull ConstraintLayout receiverDetailedAddressLayout,
      @NonNull TextView receiverDetailedAddressTitle,
      @NonNull TextView receiverFirstAddressContent,
      @NonNull ConstraintLayout receiverFirstAddressLayout,
      @NonNull TextView receiverFirstAddressTitle, @NonNull ConstraintLayout receiverLayout,
      @NonNull TextView receiverTitle, @NonNull TextView saveAddress,
      @NonNull Switch switchEfaultAddressSetting, @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.bottomLineOfPhoneNumber = bottomLineOfPhoneNumber;
    this.bottomLineOfReceiver = bottomLineOfReceiver;
    this.bottomLineOfReceiverFirstAddress = bottomLineOfReceiverFirstAddress;
    this.defaultAddressSetting = defaultAddressSetting;
    this.defaultAddressSettingTitle = defaultAddressSettingTitle;
    this.fillAddress = fillAddress;
    this.phoneNumberContent = phoneNumberContent;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTitle = phoneNumberTitle;
    this.receiverContent = receiverContent;
    this.receiverDetailedAddressContent = receiverDetailedAddressContent;
    this.receiverDetailedAddressLayout = receiverDetailedAddressLayout;
    this.receiverDetailedAddressTitle = receiverDetailedAddressTitle;
    this.receiverFirstAddressContent = receiverFirstAddressContent;
    this.receiverFirstAddressLayout = receiverFirstAddressLayout;
    this.receiverFirstAddressTitle = receiverFirstAddressTitle;
    this.receiverLayout = receiverLayout;
    this.receiverTitle = receiverTitle;
    this.saveAddress = saveAddress;
    this.switchEfaultAddressSetting = switchEfaultAddressSetting;
    this.topNavigation = topNavigation;
  }

  /**
   * Returns the reference bind received, not a copy, so changes made through it affect the live
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no container to build layout
   * params from, and the view is returned detached.
   */
  @NonNull
  public static LibMineActivityEditReceiverAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static LibMineActivityEditReceiverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which the
    // cast in bind requires. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.lib_mine_activity_edit_receiver_address, parent, false);
    // The root is added before bind runs, so if a child lookup then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityEditReceiverAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    // Set on every path that breaks out of the labeled block, which satisfies Java's
    // definite-assignment rule for the throw below. The success path returns before reaching it.
    String missingId;
    // Any break jumps past the return straight to the throw, so lookups after the first failure
    // never run. Example: with both receiver_title and save_address absent, the chain stops at
    // receiverTitle and the message names only that field.
    missingId: {
      id = R.id.bottom_line_of_phone_number;
      View bottomLineOfPhoneNumber = rootView.findViewById(id);
      if (bottomLineOfPhoneNumber == null) {
        missingId = "bottomLineOfPhoneNumber";
        break missingId;
      }

      id = R.id.bottom_line_of_receiver;
      View bottomLineOfReceiver = rootView.findViewById(id);
      if (bottomLineOfReceiver == null) {
        missingId = "bottomLineOfReceiver";
        break missingId;
      }

      id = R.id.bottom_line_of_receiver_first_address;
      View bottomLineOfReceiverFirstAddress = rootView.findViewById(id);
      if (bottomLineOfReceiverFirstAddress == null) {
        missingId = "bottomLineOfReceiverFirstAddress";
        break missingId;
      }

      id = R.id.default_address_setting;
      // findViewById's generic result is cast at this assignment. A view of another class under
      // this id throws ClassCastException here instead of producing the missing-view message.
      ConstraintLayout defaultAddressSetting = rootView.findViewById(id);
      if (defaultAddressSetting == null) {
        missingId = "defaultAddressSetting";
        break missingId;
      }

      id = R.id.default_address_setting_title;
      TextView defaultAddressSettingTitle = rootView.findViewById(id);
      if (defaultAddressSettingTitle == null) {
        missingId = "defaultAddressSettingTitle";
        break missingId;
      }

      id = R.id.fill_address;
      ConstraintLayout fillAddress = rootView.findViewById(id);
      if (fillAddress == null) {
        missingId = "fillAddress";
        break missingId;
      }

      id = R.id.phone_number_content;
      EditText phoneNumberContent = rootView.findViewById(id);
      if (phoneNumberContent == null) {
        missingId = "phoneNumberContent";
        break missingId;
      }

      id = R.id.phone_number_layout;
      ConstraintLayout phoneNumberLayout = rootView.findViewById(id);
      if (phoneNumberLayout == null) {
        missingId = "phoneNumberLayout";
        break missingId;
      }

      id = R.id.phone_number_title;
      TextView phoneNumberTitle = rootView.findViewById(id);
      if (phoneNumberTitle == null) {
        missingId = "phoneNumberTitle";
        break missingId;
      }

      id = R.id.receiver_content;
      EditText receiverContent = rootView.findViewById(id);
      if (receiverContent == null) {
        missingId = "receiverContent";
        break missingId;
      }

      id = R.id.receiver_detailed_address_content;
      EditText receiverDetailedAddressContent = rootView.findViewById(id);
      if (receiverDetailedAddressContent == null) {
        missingId = "receiverDetailedAddressContent";
        break missingId;
      }

      id = R.id.receiver_detailed_address_layout;
      ConstraintLayout receiverDetailedAddressLayout = rootView.findViewById(id);
      if (receiverDetailedAddressLayout == null) {
        missingId = "receiverDetailedAddressLayout";
        break missingId;
      }

      id = R.id.receiver_detailed_address_title;
      TextView receiverDetailedAddressTitle = rootView.findViewById(id);
      if (receiverDetailedAddressTitle == null) {
        missingId = "receiverDetailedAddressTitle";
        break missingId;
      }

      id = R.id.receiver_first_address_content;
      TextView receiverFirstAddressContent = rootView.findViewById(id);
      if (receiverFirstAddressContent == null) {
        missingId = "receiverFirstAddressContent";
        break missingId;
      }

      id = R.id.receiver_first_address_layout;
      ConstraintLayout receiverFirstAddressLayout = rootView.findViewById(id);
      if (receiverFirstAddressLayout == null) {
        missingId = "receiverFirstAddressLayout";
        break missingId;
      }

      id = R.id.receiver_first_address_title;
      TextView receiverFirstAddressTitle = rootView.findViewById(id);
      if (receiverFirstAddressTitle == null) {
        missingId = "receiverFirstAddressTitle";
        break missingId;
      }

      id = R.id.receiver_layout;
      ConstraintLayout receiverLayout = rootView.findViewById(id);
      if (receiverLayout == null) {
        missingId = "receiverLayout";
        break missingId;
      }

      id = R.id.receiver_title;
      TextView receiverTitle = rootView.findViewById(id);
      if (receiverTitle == null) {
        missingId = "receiverTitle";
        break missingId;
      }

      id = R.id.save_address;
      TextView saveAddress = rootView.findViewById(id);
      if (saveAddress == null) {
        missingId = "saveAddress";
        break missingId;
      }

      id = R.id.switch_efault_address_setting;
      Switch switchEfaultAddressSetting = rootView.findViewById(id);
      if (switchEfaultAddressSetting == null) {
        missingId = "switchEfaultAddressSetting";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast then requires
      // rootView to be a ConstraintLayout, or ClassCastException is thrown.
      return new LibMineActivityEditReceiverAddressBinding((ConstraintLayout) rootView,
          bottomLineOfPhoneNumber, bottomLineOfReceiver, bottomLineOfReceiverFirstAddress,
          defaultAddressSetting, defaultAddressSettingTitle, fillAddress, phoneNumberContent,
          phoneNumberLayout, phoneNumberTitle, receiverContent, receiverDetailedAddressContent,
          receiverDetailedAddressLayout, receiverDetailedAddressTitle, receiverFirstAddressContent,
          receiverFirstAddressLayout, receiverFirstAddressTitle, receiverLayout, receiverTitle,
          saveAddress, switchEfaultAddressSetting, topNavigation);
    }
    // The message carries the field name, not the resource name: a missing
    // R.id.bottom_line_of_phone_number yields "Missing required view with ID:
    // bottomLineOfPhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
