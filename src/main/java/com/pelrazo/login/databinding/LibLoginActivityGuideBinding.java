/*
 * Holds typed references to the 22 child views of the lib_login_activity_guide layout, whose root
 * is a RelativeLayout. A caller gets an instance through either inflate overload, which always
 * routes through bind. bind looks up every child by resource ID in a fixed order, and the first
 * missing one ends the search with a NullPointerException naming its field. Because the
 * constructor is private and is only reached after all lookups succeed, every public field is
 * non-null for the object's whole life. ShadowLayout comes from the project's base widget package,
 * and the others are platform or AndroidX views.
 */
package com.pelrazo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.login.R;

public final class LibLoginActivityGuideBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, and getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final ImageView ivDoor;

  /**
   * The four LinearLayout fields share one type, so the compiler cannot catch two of them swapped
   * in the constructor call.
   */
  @NonNull
  public final LinearLayout llFirstContent;

  @NonNull
  public final LinearLayout llFiveContent;

  @NonNull
  public final LinearLayout llFourContent;

  @NonNull
  public final LinearLayout llSecondContent;

  @NonNull
  public final RelativeLayout rlCenterContent;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlGuideSix;

  @NonNull
  public final RelativeLayout rlGuideThree;

  /**
   * This is only the list view itself; no adapter or layout manager is set on it here, so the
   * caller must set both before items can appear.
   */
  @NonNull
  public final RecyclerView rvFiveTime;

  /**
   * The field type must match the class of the view with ID sl_white_oval, or the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout slWhiteOval;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvFiveName;

  @NonNull
  public final TextView tvFiveTopContent;

  @NonNull
  public final TextView tvForthContent;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSixGuide;

  /**
   * The arguments must follow the field order exactly. Many share a type (five TextView after the
   * first two, four LinearLayout, four RelativeLayout), so a swapped pair would compile and
   * quietly wire the wrong views.
   */
  private LibLoginActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivCenterBg,
      @NonNull ImageView ivDoor, @NonNull LinearLayout llFirstContent,
      @NonNull LinearLayout llFiveContent, @NonNull LinearLayout llFourContent,
      @NonNull LinearLayout llSecondContent, @NonNull RelativeLayout rlCenterContent,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlGuideSix,
      @NonNull RelativeLayout rlGuideThree, @NonNull RecyclerView rvFiveTime,
      @NonNull ShadowLayout slWhiteOval, @NonNull TextView tvFirstContent,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvFiveName,
      @NonNull TextView tvFiveTopContent, @NonNull TextView tvForthContent,
      @NonNull TextView tvSecondContent, @NonNull TextView tvSixGuide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCenterBg = ivCenterBg;
    this.ivDoor = ivDoor;
    this.llFirstContent = llFirstContent;
    this.llFiveContent = llFiveContent;
    this.llFourContent = llFourContent;
    this.llSecondContent = llSecondContent;
    this.rlCenterContent = rlCenterContent;
    this.rlCircle = rlCircle;
    this.rlGuideSix = rlGuideSix;
    this.rlGuideThree = rlGuideThree;
    this.rvFiveTime = rvFiveTime;
    this.slWhiteOval = slWhiteOval;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvFiveName = tvFiveName;
    this.tvFiveTopContent = tvFiveTopContent;
    this.tvForthContent = tvForthContent;
    this.tvSecondContent = tvSecondContent;
    this.tvSixGuide = tvSixGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the returned root is detached and its layout
   * parameters are not tied to any container.
   */
  @NonNull
  public static LibLoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, and attaching happens below, so the value passed on
    // to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.lib_login_activity_guide, parent, false);
    // Passing true with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its field name.
    String missingId;
    // Lookups run alphabetically by field name, not in layout order, and each is a separate search
    // from the root. If both iv_door and tv_six_guide are missing, the message names only ivDoor,
    // since the block is left at the first failure.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCenterBg";
      ImageView ivCenterBg = rootView.findViewById(R.id.iv_center_bg);
      if (ivCenterBg == null) {
        break missingId;
      }

      missingId = "ivDoor";
      ImageView ivDoor = rootView.findViewById(R.id.iv_door);
      if (ivDoor == null) {
        break missingId;
      }

      missingId = "llFirstContent";
      LinearLayout llFirstContent = rootView.findViewById(R.id.ll_first_content);
      if (llFirstContent == null) {
        break missingId;
      }

      missingId = "llFiveContent";
      LinearLayout llFiveContent = rootView.findViewById(R.id.ll_five_content);
      if (llFiveContent == null) {
        break missingId;
      }

      missingId = "llFourContent";
      LinearLayout llFourContent = rootView.findViewById(R.id.ll_four_content);
      if (llFourContent == null) {
        break missingId;
      }

      missingId = "llSecondContent";
      LinearLayout llSecondContent = rootView.findViewById(R.id.ll_second_content);
      if (llSecondContent == null) {
        break missingId;
      }

      missingId = "rlCenterContent";
      RelativeLayout rlCenterContent = rootView.findViewById(R.id.rl_center_content);
      if (rlCenterContent == null) {
        break missingId;
      }

      missingId = "rlCircle";
      RelativeLayout rlCircle = rootView.findViewById(R.id.rl_circle);
      if (rlCircle == null) {
        break missingId;
      }

      missingId = "rlGuideSix";
      RelativeLayout rlGuideSix = rootView.findViewById(R.id.rl_guide_six);
      if (rlGuideSix == null) {
        break missingId;
      }

      missingId = "rlGuideThree";
      RelativeLayout rlGuideThree = rootView.findViewById(R.id.rl_guide_three);
      if (rlGuideThree == null) {
        break missingId;
      }

      missingId = "rvFiveTime";
      RecyclerView rvFiveTime = rootView.findViewById(R.id.rv_five_time);
      if (rvFiveTime == null) {
        break missingId;
      }

      missingId = "slWhiteOval";
      // A view with this ID of another class fails the cast with a ClassCastException instead of
      // the missing-view message.
      ShadowLayout slWhiteOval = rootView.findViewById(R.id.sl_white_oval);
      if (slWhiteOval == null) {
        break missingId;
      }

      missingId = "tvFirstContent";
      TextView tvFirstContent = rootView.findViewById(R.id.tv_first_content);
      if (tvFirstContent == null) {
        break missingId;
      }

      missingId = "tvFirstTitle";
      TextView tvFirstTitle = rootView.findViewById(R.id.tv_first_title);
      if (tvFirstTitle == null) {
        break missingId;
      }

      missingId = "tvFiveName";
      TextView tvFiveName = rootView.findViewById(R.id.tv_five_name);
      if (tvFiveName == null) {
        break missingId;
      }

      missingId = "tvFiveTopContent";
      TextView tvFiveTopContent = rootView.findViewById(R.id.tv_five_top_content);
      if (tvFiveTopContent == null) {
        break missingId;
      }

      missingId = "tvForthContent";
      TextView tvForthContent = rootView.findViewById(R.id.tv_forth_content);
      if (tvForthContent == null) {
        break missingId;
      }

      missingId = "tvSecondContent";
      TextView tvSecondContent = rootView.findViewById(R.id.tv_second_content);
      if (tvSecondContent == null) {
        break missingId;
      }

      missingId = "tvSixGuide";
      TextView tvSixGuide = rootView.findViewById(R.id.tv_six_guide);
      if (tvSixGuide == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's root is not a
      // RelativeLayout, even when all 22 children were found.
      return new LibLoginActivityGuideBinding((RelativeLayout) rootView, btnNext, etName, ivBack,
          ivCenterBg, ivDoor, llFirstContent, llFiveContent, llFourContent, llSecondContent,
          rlCenterContent, rlCircle, rlGuideSix, rlGuideThree, rvFiveTime, slWhiteOval,
          tvFirstContent, tvFirstTitle, tvFiveName, tvFiveTopContent, tvForthContent,
          tvSecondContent, tvSixGuide);
    }
    // This is reached only through a break, so missingId always holds the name of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
