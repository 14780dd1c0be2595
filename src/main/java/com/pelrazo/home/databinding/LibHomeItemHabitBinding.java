/*
 * Holds the views of one item layout: the root LinearLayout and five child views, among them a
 * second LinearLayout found by the ll_root id. inflate creates the tree and calls bind. bind
 * checks the five ids in a fixed order and only constructs the binding once all of them resolve.
 * The constructor is private, so bind is the only way to get an instance.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.home.R;

public final class LibHomeItemHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView habitSubnameTitle;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTitle;

  private LibHomeItemHabitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView habitSubnameTitle, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull TextView tvJoinNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.habitSubnameTitle = habitSubnameTitle;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.tvJoinNum = tvJoinNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. Attaching happens through
    // addView, so the returned binding always wraps the item view rather than the parent.
    View root = inflater.inflate(R.layout.lib_home_item_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemHabitBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is reassigned before each lookup, so on a break it holds the name of the failing
    // field. With iv_pic and tv_title both absent, the search stops at "ivPic" and never tries
    // tv_join_num or tv_title.
    missingId: {
      missingId = "habitSubnameTitle";
      TextView habitSubnameTitle = rootView.findViewById(R.id.habit_subname_title);
      if (habitSubnameTitle == null) {
        break missingId;
      }

      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llRoot";
      // ll_root is searched from the root itself, so findViewById also returns the root view if
      // the root carries that id.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new LibHomeItemHabitBinding((LinearLayout) rootView, habitSubnameTitle, ivPic, llRoot,
          tvJoinNum, tvTitle);
    }
    // The message gives the field name, such as "tvJoinNum", not the resource id name tv_join_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
