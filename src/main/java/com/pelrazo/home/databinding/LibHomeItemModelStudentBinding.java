/*
 * Holds the views of one item layout: a LinearLayout root and eight child views, among them a
 * Button, a plain ImageView, a SquareImageView, an inner LinearLayout and four text views. Either
 * inflate overload creates the tree and delegates to bind. bind walks the eight ids in a fixed
 * order, stops at the first missing one, and otherwise wraps all of them in an instance whose
 * fields never change afterwards. To change the layout safely, keep the field list, the
 * constructor parameters and the lookup sequence in the same order.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.home.R;

public final class LibHomeItemModelStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckHome;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SquareImageView ivCoverPic;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LibHomeItemModelStudentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckHome, @NonNull ImageView ivAvatar,
      @NonNull SquareImageView ivCoverPic, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvContent, @NonNull TextView tvFocusNum, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckHome = btnCheckHome;
    this.ivAvatar = ivAvatar;
    this.ivCoverPic = ivCoverPic;
    this.llUserInfo = llUserInfo;
    this.tvContent = tvContent;
    this.tvFocusNum = tvFocusNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemModelStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemModelStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item itself. The parent only contributes
    // layout params. Attaching, when requested, goes through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lib_home_item_model_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemModelStudentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Before each lookup, missingId is set to that step's field name, so when a lookup fails the
    // block exits with the right name already stored. If both iv_avatar and tv_name are absent,
    // the exception names "ivAvatar", because that lookup comes second and tv_name comes seventh.
    missingId: {
      missingId = "btnCheckHome";
      // The field type must match the view found. If btn_check_home refers to a view that is not a
      // Button, the assignment throws ClassCastException instead of the missing-view exception.
      Button btnCheckHome = rootView.findViewById(R.id.btn_check_home);
      if (btnCheckHome == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCoverPic";
      SquareImageView ivCoverPic = rootView.findViewById(R.id.iv_cover_pic);
      if (ivCoverPic == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvFocusNum";
      TextView tvFocusNum = rootView.findViewById(R.id.tv_focus_num);
      if (tvFocusNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass; any other root type
      // throws ClassCastException.
      return new LibHomeItemModelStudentBinding((LinearLayout) rootView, btnCheckHome, ivAvatar,
          ivCoverPic, llUserInfo, tvContent, tvFocusNum, tvName, tvTitle);
    }
    // Only a break from the labeled block reaches this line. The message names the field, such as
    // "tvFocusNum", rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
