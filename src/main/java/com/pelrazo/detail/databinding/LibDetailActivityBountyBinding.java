/*
 * Binds the lib_detail_activity_bounty layout, exposing twenty-one required child views: five
 * linear containers, three plain views, two buttons and eleven text views. inflate builds the tree
 * from the layout resource and defers to bind. bind resolves the ids in field declaration order
 * and stops at the first one it cannot find; otherwise it passes every view to the private
 * constructor. A returned binding therefore holds non-null views that stay fixed, since every
 * field is final.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * A view binding for the layout lib_detail_activity_bounty.xml.
 */
public final class LibDetailActivityBountyBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * firstDivider, secondDivider and viewRightLine are typed as plain View, so any widget class
   * with those ids passes their lookups.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Button supportCzBtn;

  @NonNull
  public final TextView tvCenterContent;

  @NonNull
  public final TextView tvCenterNum;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftNum;

  /**
   * Uses the same tv_price id as LibDetailActivityAwardDetailBinding but is looked up in this
   * layout's own tree, so the two bindings hold different views.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondNum;

  /**
   * Although named like the text views, tvState is typed as Button, so the tv_state view must be a
   * Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button tvState;

  @NonNull
  public final View viewRightLine;

  private LibDetailActivityBountyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull View firstDivider, @NonNull TextView hintTitle,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSecond, @NonNull View secondDivider, @NonNull Button supportCzBtn,
      @NonNull TextView tvCenterContent, @NonNull TextView tvCenterNum, @NonNull TextView tvExplain,
      @NonNull TextView tvLeftContent, @NonNull TextView tvLeftNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRightContent, @NonNull TextView tvRightNum,
      @NonNull TextView tvSecondContent, @NonNull TextView tvSecondNum, @NonNull Button tvState,
      @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.firstDivider = firstDivider;
    this.hintTitle = hintTitle;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llSecond = llSecond;
    this.secondDivider = secondDivider;
    this.supportCzBtn = supportCzBtn;
    this.tvCenterContent = tvCenterContent;
    this.tvCenterNum = tvCenterNum;
    this.tvExplain = tvExplain;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftNum = tvLeftNum;
    this.tvPrice = tvPrice;
    this.tvRightContent = tvRightContent;
    this.tvRightNum = tvRightNum;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondNum = tvSecondNum;
    this.tvState = tvState;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LibDetailActivityBountyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller places getRoot into a hierarchy
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but false for attaching. That leaves the
    // single attach to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_detail_activity_bounty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailActivityBountyBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the error names the first missing view.
    int id;
    String missingId;
    // Any break leaves this block for the throw after it, so the constructor call at the end runs
    // only when all twenty-one lookups returned views.
    missingId: {
      id = R.id.button_layout;
      missingId = "buttonLayout";
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.first_divider;
      missingId = "firstDivider";
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.hint_title;
      missingId = "hintTitle";
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.ll_center;
      missingId = "llCenter";
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_left;
      missingId = "llLeft";
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      missingId = "llRight";
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_second;
      missingId = "llSecond";
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.second_divider;
      missingId = "secondDivider";
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.support_cz_btn;
      missingId = "supportCzBtn";
      // A view with id support_cz_btn that is not a Button throws ClassCastException at this
      // assignment, before the null check.
      Button supportCzBtn = rootView.findViewById(id);
      if (supportCzBtn == null) {
        break missingId;
      }

      id = R.id.tv_center_content;
      missingId = "tvCenterContent";
      TextView tvCenterContent = rootView.findViewById(id);
      if (tvCenterContent == null) {
        break missingId;
      }

      id = R.id.tv_center_num;
      missingId = "tvCenterNum";
      TextView tvCenterNum = rootView.findViewById(id);
      if (tvCenterNum == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      missingId = "tvExplain";
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      missingId = "tvLeftContent";
      TextView tvLeftContent = rootView.findViewById(id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      missingId = "tvLeftNum";
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      missingId = "tvRightContent";
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      missingId = "tvRightNum";
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      missingId = "tvSecondContent";
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_second_num;
      missingId = "tvSecondNum";
      TextView tvSecondNum = rootView.findViewById(id);
      if (tvSecondNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      // A missing tv_state reaches the throw only after the nineteen earlier lookups have all
      // succeeded.
      Button tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      missingId = "viewRightLine";
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout as the layout's top view.
      return new LibDetailActivityBountyBinding((LinearLayout) rootView, buttonLayout, firstDivider,
          hintTitle, llCenter, llLeft, llRight, llSecond, secondDivider, supportCzBtn,
          tvCenterContent, tvCenterNum, tvExplain, tvLeftContent, tvLeftNum, tvPrice,
          tvRightContent, tvRightNum, tvSecondContent, tvSecondNum, tvState, viewRightLine);
    }
    // The message carries the field name, not the resource name: a missing ll_second reports
    // Missing required view with ID: llSecond.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
