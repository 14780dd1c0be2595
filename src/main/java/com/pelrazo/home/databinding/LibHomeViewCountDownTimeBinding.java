/*
 * Gives typed access to nine child views of a layout rooted in a RelativeLayout: two ImageViews, a
 * LinearLayout, five TextViews and a plain View. Either inflate method builds the tree and passes
 * it to bind. bind runs the lookups in field order and builds the instance only when all nine are
 * present; otherwise it throws naming the first missing view. All fields are final, so a binding
 * always refers to the views found when it was created.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;

public final class LibHomeViewCountDownTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFirstNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSecondNum;

  @NonNull
  public final TextView tvThirdNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewStroke;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LibHomeViewCountDownTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull TextView tvFirstNum, @NonNull TextView tvLeft, @NonNull TextView tvSecondNum,
      @NonNull TextView tvThirdNum, @NonNull TextView tvUnit, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvFirstNum = tvFirstNum;
    this.tvLeft = tvLeft;
    this.tvSecondNum = tvSecondNum;
    this.tvThirdNum = tvThirdNum;
    this.tvUnit = tvUnit;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no parent LayoutParams and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. The addView below does it instead and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_view_count_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeViewCountDownTimeBinding bind(@NonNull View rootView) {
    // Records the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Lookups run top to bottom. The first null breaks out of the labelled block, so every earlier
    // view was found and none after it was checked.
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvFirstNum";
      // The cast applies before the null check: an absent view passes as null, but a non-TextView
      // under tv_first_num throws ClassCastException.
      TextView tvFirstNum = (TextView) rootView.findViewById(R.id.tv_first_num);
      if (tvFirstNum == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvSecondNum";
      TextView tvSecondNum = (TextView) rootView.findViewById(R.id.tv_second_num);
      if (tvSecondNum == null) {
        break missingId;
      }

      missingId = "tvThirdNum";
      TextView tvThirdNum = (TextView) rootView.findViewById(R.id.tv_third_num);
      if (tvThirdNum == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      missingId = "viewStroke";
      // No cast is needed because the field type is plain View, so any view class under
      // view_stroke is accepted.
      View viewStroke = rootView.findViewById(R.id.view_stroke);
      if (viewStroke == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout and happens only after all nine children have been
      // found.
      return new LibHomeViewCountDownTimeBinding((RelativeLayout) rootView, ivLeft, ivRight,
          llContent, tvFirstNum, tvLeft, tvSecondNum, tvThirdNum, tvUnit, viewStroke);
    }
    // For example, a layout with every view but tv_unit yields "Missing required view with ID:
    // tvUnit", since the eight lookups before it succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
