/*
 * Holds the views of one item layout whose root is a RelativeLayout with six child views: a round
 * image, a shadow container, a LinearLayout, two text views and a plain view. Either inflate
 * overload creates the tree and forwards it to bind. bind resolves the six ids in a fixed order,
 * then casts the root and builds the binding. The return type of getRoot is RelativeLayout, so
 * callers can use RelativeLayout methods on the root without casting.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.home.R;

public final class LibHomeItemHotRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final View viewLine;

  private LibHomeItemHotRankBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull LinearLayout llTop, @NonNull ShadowLayout slIcon,
      @NonNull TextView tvContent, @NonNull TextView tvJoinNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.slIcon = slIcon;
    this.tvContent = tvContent;
    this.tvJoinNum = tvJoinNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item view itself, and the parent only
    // provides layout params. When attachToParent is true, the view is added here, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.lib_home_item_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemHotRankBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each lookup is preceded by the name it would report. A break leaves the first missing field
    // in this order: ivIcon, llTop, slIcon, tvContent, tvJoinNum, viewLine.
    missingId: {
      missingId = "ivIcon";
      RoundImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "slIcon";
      ShadowLayout slIcon = rootView.findViewById(R.id.sl_icon);
      if (slIcon == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Declared as plain View, so a view of any class with the view_line id satisfies the check.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The item layout's root must be a RelativeLayout; a LinearLayout or any other root type
      // throws ClassCastException here.
      return new LibHomeItemHotRankBinding((RelativeLayout) rootView, ivIcon, llTop, slIcon,
          tvContent, tvJoinNum, viewLine);
    }
    // Only a failed lookup gets here, and the message names that lookup's field, for example
    // "slIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
