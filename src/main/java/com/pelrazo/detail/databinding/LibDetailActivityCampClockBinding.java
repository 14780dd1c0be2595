/*
 * Wraps the camp clock layout in one object that holds typed references to seventeen views: the
 * root LinearLayout and sixteen children. Callers get an instance in one of two ways. They can
 * call an inflate method, which builds the view tree and passes it to bind, or they can pass a
 * tree they already have straight to bind. bind looks up each child by resource ID in a fixed
 * order and builds the object only after every lookup has succeeded, so a caller never gets a
 * partly filled binding. All fields are final and set once, and the object keeps no other state.
 */
package com.pelrazo.detail.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

/**
 * Implements ViewBinding so that code written for any binding can reach the root through getRoot.
 */
public final class LibDetailActivityCampClockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final TextView editHintTv;

  @NonNull
  public final EditText etLeftWaistline;

  @NonNull
  public final EditText etLeftWeight;

  @NonNull
  public final EditText etRightWaistline;

  @NonNull
  public final EditText etRightWeight;

  @NonNull
  public final EditText etYourFeeling;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivLeftCamera;

  /**
   * Declared as SquareImageView, so the findViewById call in bind is typed to that class and
   * callers need no cast. If the view with this ID is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivLeftPic;

  @NonNull
  public final ImageView ivRightCamera;

  @NonNull
  public final SquareImageView ivRightPic;

  @NonNull
  public final RelativeLayout rlLeftCamera;

  @NonNull
  public final RelativeLayout rlRightCamera;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvLimit;

  /**
   * Private, so bind is the only way to create an instance; that is what lets every field be
   * marked non-null.
   */
  private LibDetailActivityCampClockBinding(@NonNull LinearLayout rootView, @NonNull Button btnRelease,
      @NonNull TextView editHintTv, @NonNull EditText etLeftWaistline, @NonNull EditText etLeftWeight,
      @NonNull EditText etRightWaistline, @NonNull EditText etRightWeight,
      @NonNull EditText etYourFeeling, @NonNull ImageView ivExchange, @NonNull ImageView ivLeftCamera,
      @NonNull SquareImageView ivLeftPic, @NonNull ImageView ivRightCamera,
      @NonNull SquareImageView ivRightPic, @NonNull RelativeLayout rlLeftCamera,
      @NonNull RelativeLayout rlRightCamera, @NonNull TopNavigationView topNavigation,
      @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.editHintTv = editHintTv;
    this.etLeftWaistline = etLeftWaistline;
    this.etLeftWeight = etLeftWeight;
    this.etRightWaistline = etRightWaistline;
    this.etRightWeight = etRightWeight;
    this.etYourFeeling = etYourFeeling;
    this.ivExchange = ivExchange;
    this.ivLeftCamera = ivLeftCamera;
    this.ivLeftPic = ivLeftPic;
    this.ivRightCamera = ivRightCamera;
    this.ivRightPic = ivRightPic;
    this.rlLeftCamera = rlLeftCamera;
    this.rlRightCamera = rlRightCamera;
    this.topNavigation = topNavigation;
    this.tvLimit = tvLimit;
  }

  /**
   * Returns the same view that bind received, so the binding and the view tree always refer to one
   * another.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, layout attributes
   * on the XML root element are not turned into LayoutParams, and the caller must add the root to
   * a window or container.
   */
  @NonNull
  public static LibDetailActivityCampClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityCampClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build LayoutParams suited to the parent's
    // type. Attaching is always false here and is done by hand just below.
    View root = inflater.inflate(R.layout.lib_detail_activity_camp_clock, parent, false);
    // If attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException. If it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Takes any view whose tree holds the required IDs. The view itself must be a LinearLayout,
   * because the constructor call below casts it.
   */
  @NonNull
  public static LibDetailActivityCampClockBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives one exit for failure: a null lookup records the field name and
    // breaks out, which skips construction and reaches the throw.
    missingId: {
      // The lookups run in field order, so when several views are missing only the first is
      // reported. For example, if both btn_release and tv_limit are absent, only btnRelease is
      // named.
      id = R.id.btn_release;
      Button btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        missingId = "btnRelease";
        break missingId;
      }

      id = R.id.edit_hint_tv;
      TextView editHintTv = rootView.findViewById(id);
      if (editHintTv == null) {
        missingId = "editHintTv";
        break missingId;
      }

      id = R.id.et_left_waistline;
      EditText etLeftWaistline = rootView.findViewById(id);
      if (etLeftWaistline == null) {
        missingId = "etLeftWaistline";
        break missingId;
      }

      id = R.id.et_left_weight;
      EditText etLeftWeight = rootView.findViewById(id);
      if (etLeftWeight == null) {
        missingId = "etLeftWeight";
        break missingId;
      }

      id = R.id.et_right_waistline;
      EditText etRightWaistline = rootView.findViewById(id);
      if (etRightWaistline == null) {
        missingId = "etRightWaistline";
        break missingId;
      }

      id = R.id.et_right_weight;
      EditText etRightWeight = rootView.findViewById(id);
      if (etRightWeight == null) {
        missingId = "etRightWeight";
        break missingId;
      }

      id = R.id.et_your_feeling;
      EditText etYourFeeling = rootView.findViewById(id);
      if (etYourFeeling == null) {
        missingId = "etYourFeeling";
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        missingId = "ivExchange";
        break missingId;
      }

      id = R.id.iv_left_camera;
      ImageView ivLeftCamera = rootView.findViewById(id);
      if (ivLeftCamera == null) {
        missingId = "ivLeftCamera";
        break missingId;
      }

      id = R.id.iv_left_pic;
      SquareImageView ivLeftPic = rootView.findViewById(id);
      if (ivLeftPic == null) {
        missingId = "ivLeftPic";
        break missingId;
      }

      id = R.id.iv_right_camera;
      ImageView ivRightCamera = rootView.findViewById(id);
      if (ivRightCamera == null) {
        missingId = "ivRightCamera";
        break missingId;
      }

      id = R.id.iv_right_pic;
      SquareImageView ivRightPic = rootView.findViewById(id);
      if (ivRightPic == null) {
        missingId = "ivRightPic";
        break missingId;
      }

      id = R.id.rl_left_camera;
      RelativeLayout rlLeftCamera = rootView.findViewById(id);
      if (rlLeftCamera == null) {
        missingId = "rlLeftCamera";
        break missingId;
      }

      id = R.id.rl_right_camera;
      RelativeLayout rlRightCamera = rootView.findViewById(id);
      if (rlRightCamera == null) {
        missingId = "rlRightCamera";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        missingId = "tvLimit";
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is a different ViewGroup, such as a RelativeLayout.
      return new LibDetailActivityCampClockBinding((LinearLayout) rootView, btnRelease, editHintTv,
          etLeftWaistline, etLeftWeight, etRightWaistline, etRightWeight, etYourFeeling, ivExchange,
          ivLeftCamera, ivLeftPic, ivRightCamera, ivRightPic, rlLeftCamera, rlRightCamera,
          topNavigation, tvLimit);
    }
    // Example: a layout without tv_limit passes fifteen checks, fails the last one, and throws
    // "Missing required view with ID: tvLimit". The message names the field, not the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
