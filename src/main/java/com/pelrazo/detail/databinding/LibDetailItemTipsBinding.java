/*
 * Holds typed references to the 23 child views of one item layout, plus its RelativeLayout root.
 * inflate creates the views and passes the root to bind, which looks up every child by ID in field
 * order and either returns a fully populated instance or throws, so no field is ever null or
 * reassigned after construction. The left and right square image panels, their weight and YaoWei
 * texts, and the four numbered texts use the same ID names as LibDetailItemTipsPicBinding, which
 * binds only those children.
 */
package com.pelrazo.detail.databinding;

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

import com.pelrazo.base.widget.SpannableFoldTextView;
import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.base.widget.SquareRelativeLayout;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.UserInfoView;

public final class LibDetailItemTipsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type; bind sets it to
   * the exact view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icRecommend;

  @NonNull
  public final ImageView ivComment;

  /**
   * The left and right image slots and their containers are typed as square widgets, and bind
   * casts to those classes, so the layout must declare these IDs with them or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SquareImageView ivLeft;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final SquareImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Found by ID under the root; if the root itself carried ll_root, findViewById would return the
   * root, making this field and rootView the same object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final SquareRelativeLayout rlLeft;

  @NonNull
  public final SquareRelativeLayout rlRight;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * bind casts the tv_content view to SpannableFoldTextView, so the layout must use that class or
   * a subclass there.
   */
  @NonNull
  public final SpannableFoldTextView tvContent;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLeftWeight;

  @NonNull
  public final TextView tvLeftYaoWei;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvRightWeight;

  @NonNull
  public final TextView tvRightYaoWei;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Private and takes all 23 children in field order, and bind is its only caller. A new child
   * must be added here, in bind's lookup chain and in the same position of bind's final call.
   */
  private LibDetailItemTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icRecommend, @NonNull ImageView ivComment,
      @NonNull SquareImageView ivLeft, @NonNull ImageView ivPraise,
      @NonNull SquareImageView ivRight, @NonNull ImageView ivShare, @NonNull LinearLayout llPic,
      @NonNull RelativeLayout llRoot, @NonNull SquareRelativeLayout rlLeft,
      @NonNull SquareRelativeLayout rlRight, @NonNull TextView tvCommentNum,
      @NonNull SpannableFoldTextView tvContent, @NonNull TextView tvFour,
      @NonNull TextView tvLeftWeight, @NonNull TextView tvLeftYaoWei, @NonNull TextView tvOne,
      @NonNull TextView tvPlan, @NonNull TextView tvPraiseNum, @NonNull TextView tvRightWeight,
      @NonNull TextView tvRightYaoWei, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull UserInfoView userInfo) {
    this.rootView = rootView;
    this.icRecommend = icRecommend;
    this.ivComment = ivComment;
    this.ivLeft = ivLeft;
    this.ivPraise = ivPraise;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.llPic = llPic;
    this.llRoot = llRoot;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFour = tvFour;
    this.tvLeftWeight = tvLeftWeight;
    this.tvLeftYaoWei = tvLeftYaoWei;
    this.tvOne = tvOne;
    this.tvPlan = tvPlan;
    this.tvPraiseNum = tvPraiseNum;
    this.tvRightWeight = tvRightWeight;
    this.tvRightYaoWei = tvRightYaoWei;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, nothing supplies LayoutParams for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens once, below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_detail_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemTipsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labelled block gives a single failure exit: every null lookup breaks out to the throw,
    // while a full pass returns from inside, so the throw never runs on success.
    missingId: {
      // missingId is set before each lookup so that, at a break, it names the view just checked.
      // With ic_recommend present but iv_comment absent, the block exits holding "ivComment" and
      // no later view is searched.
      missingId = "icRecommend";
      ImageView icRecommend = (ImageView) rootView.findViewById(R.id.ic_recommend);
      if (icRecommend == null) {
        break missingId;
      }

      missingId = "ivComment";
      ImageView ivComment = (ImageView) rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivLeft";
      SquareImageView ivLeft = (SquareImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivPraise";
      ImageView ivPraise = (ImageView) rootView.findViewById(R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      missingId = "ivRight";
      SquareImageView ivRight = (SquareImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llPic";
      LinearLayout llPic = (LinearLayout) rootView.findViewById(R.id.ll_pic);
      if (llPic == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = (RelativeLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "rlLeft";
      SquareRelativeLayout rlLeft = (SquareRelativeLayout) rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      missingId = "rlRight";
      SquareRelativeLayout rlRight = (SquareRelativeLayout) rootView.findViewById(R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      missingId = "tvCommentNum";
      TextView tvCommentNum = (TextView) rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      missingId = "tvContent";
      // A view with this ID but of another class fails here with ClassCastException, not with the
      // missing-view exception.
      SpannableFoldTextView tvContent = (SpannableFoldTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvFour";
      TextView tvFour = (TextView) rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      missingId = "tvLeftWeight";
      TextView tvLeftWeight = (TextView) rootView.findViewById(R.id.tv_left_weight);
      if (tvLeftWeight == null) {
        break missingId;
      }

      missingId = "tvLeftYaoWei";
      TextView tvLeftYaoWei = (TextView) rootView.findViewById(R.id.tv_left_yao_wei);
      if (tvLeftYaoWei == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = (TextView) rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvPlan";
      TextView tvPlan = (TextView) rootView.findViewById(R.id.tv_plan);
      if (tvPlan == null) {
        break missingId;
      }

      missingId = "tvPraiseNum";
      TextView tvPraiseNum = (TextView) rootView.findViewById(R.id.tv_praise_num);
      if (tvPraiseNum == null) {
        break missingId;
      }

      missingId = "tvRightWeight";
      TextView tvRightWeight = (TextView) rootView.findViewById(R.id.tv_right_weight);
      if (tvRightWeight == null) {
        break missingId;
      }

      missingId = "tvRightYaoWei";
      TextView tvRightYaoWei = (TextView) rootView.findViewById(R.id.tv_right_yao_wei);
      if (tvRightYaoWei == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = (TextView) rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "userInfo";
      UserInfoView userInfo = (UserInfoView) rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. All 23 locals are non-null here because
      // each null case broke out above, and the root cast throws ClassCastException unless the
      // given view is a RelativeLayout.
      return new LibDetailItemTipsBinding((RelativeLayout) rootView, icRecommend, ivComment,
          ivLeft, ivPraise, ivRight, ivShare, llPic, llRoot, rlLeft, rlRight, tvCommentNum,
          tvContent, tvFour, tvLeftWeight, tvLeftYaoWei, tvOne, tvPlan, tvPraiseNum, tvRightWeight,
          tvRightYaoWei, tvThree, tvTwo, userInfo);
    }
    // The message carries the field name, not the resource name: "Missing required view with ID:
    // tvLeftYaoWei" when tv_left_yao_wei is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
