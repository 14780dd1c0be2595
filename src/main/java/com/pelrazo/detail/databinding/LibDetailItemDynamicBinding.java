/*
 * Gives typed access to the views of the dynamic item layout, a RelativeLayout holding fifteen
 * bound views that include the project's own fold text, non-scrolling list and user info widgets.
 * The inflate methods inflate the layout and pass its root to bind, which resolves the views by ID
 * one by one. Only when every lookup succeeds does bind call the private constructor, so no public
 * field is left null. The first failed lookup ends binding with a NullPointerException carrying
 * that field's name.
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
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.NoScrollRecyclerView;
import com.pelrazo.framework.widget.UserInfoView;

public final class LibDetailItemDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icRecommend;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View redOval;

  @NonNull
  public final NoScrollRecyclerView rvPicList;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final SpannableFoldTextView tvContent;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Private so a binding exists only after bind has found all fifteen views.
   */
  private LibDetailItemDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icRecommend,
      @NonNull ImageView ivComment, @NonNull ImageView ivPlay, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAudio, @NonNull RelativeLayout llRoot,
      @NonNull View redOval, @NonNull NoScrollRecyclerView rvPicList, @NonNull TextView tvCommentNum,
      @NonNull SpannableFoldTextView tvContent, @NonNull TextView tvPlan, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPraiseNum, @NonNull UserInfoView userInfo) {
    this.rootView = rootView;
    this.icRecommend = icRecommend;
    this.ivComment = ivComment;
    this.ivPlay = ivPlay;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llAudio = llAudio;
    this.llRoot = llRoot;
    this.redOval = redOval;
    this.rvPicList = rvPicList;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvPlan = tvPlan;
    this.tvPlayTime = tvPlayTime;
    this.tvPraiseNum = tvPraiseNum;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the addView below does the attaching and so needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lib_detail_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailItemDynamicBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each lookup is preceded by storing the field name, so the break exits to the throw with the
    // name of the view that was not found; lookups stop at the first miss, leaving later views
    // unchecked.
    missingId: {
      missingId = "icRecommend";
      // findViewById is generic, so a view of another type under this ID fails with
      // ClassCastException at the assignment instead of returning null; this holds for each typed
      // lookup below.
      ImageView icRecommend = rootView.findViewById(R.id.ic_recommend);
      if (icRecommend == null) {
        break missingId;
      }

      missingId = "ivComment";
      ImageView ivComment = rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPraise";
      ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llAudio";
      LinearLayout llAudio = rootView.findViewById(R.id.ll_audio);
      if (llAudio == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "redOval";
      View redOval = rootView.findViewById(R.id.red_oval);
      if (redOval == null) {
        break missingId;
      }

      missingId = "rvPicList";
      NoScrollRecyclerView rvPicList = rootView.findViewById(R.id.rv_pic_list);
      if (rvPicList == null) {
        break missingId;
      }

      missingId = "tvCommentNum";
      TextView tvCommentNum = rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      missingId = "tvContent";
      SpannableFoldTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvPlan";
      TextView tvPlan = rootView.findViewById(R.id.tv_plan);
      if (tvPlan == null) {
        break missingId;
      }

      missingId = "tvPlayTime";
      TextView tvPlayTime = rootView.findViewById(R.id.tv_play_time);
      if (tvPlayTime == null) {
        break missingId;
      }

      missingId = "tvPraiseNum";
      TextView tvPraiseNum = rootView.findViewById(R.id.tv_praise_num);
      if (tvPraiseNum == null) {
        break missingId;
      }

      missingId = "userInfo";
      UserInfoView userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new LibDetailItemDynamicBinding((RelativeLayout) rootView, icRecommend, ivComment,
          ivPlay, ivPraise, ivShare, llAudio, llRoot, redOval, rvPicList, tvCommentNum, tvContent,
          tvPlan, tvPlayTime, tvPraiseNum, userInfo);
    }
    // Example: if user_info is the only missing ID, all fourteen earlier lookups pass and the
    // message is "Missing required view with ID: userInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
