/*
 * Finds the child views of the lib_common_activity_share layout by ID and keeps them in final
 * fields, so callers reach each child without their own findViewById calls. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind can also be called on a
 * tree that is already inflated. bind looks up twenty-two child IDs in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that field. Only when
 * every lookup succeeds does it build an instance, and the root must be a RelativeLayout.
 */
package com.pelrazo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.common.R;

/**
 * 分享Binding。
 */
public final class LibCommonActivityShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a child found by bind. None can be null, because bind never builds a
   * binding while any lookup has failed.
   */
  @NonNull
  public final FrameLayout flShareContent;

  @NonNull
  public final ImageView ivAppNameShare;

  @NonNull
  public final ImageView ivAvatarShare;

  @NonNull
  public final RoundImageView ivIconShare;

  @NonNull
  public final ImageView ivQrcodeBottomShare;

  @NonNull
  public final ImageView ivQrcodeShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClockNum;

  @NonNull
  public final LinearLayout llDownloadShare;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareWeiBo;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsvContainerShare;

  @NonNull
  public final RelativeLayout rlClockBottom;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClockNum;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvSubTitleShare;

  @NonNull
  public final TextView tvTitleShare;

  @NonNull
  public final TextView tvTotalClockNum;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already passed its
   * null check there, and the constructor only stores them.
   */
  private LibCommonActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShareContent, @NonNull ImageView ivAppNameShare,
      @NonNull ImageView ivAvatarShare, @NonNull RoundImageView ivIconShare,
      @NonNull ImageView ivQrcodeBottomShare, @NonNull ImageView ivQrcodeShare,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llClockNum,
      @NonNull LinearLayout llDownloadShare, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareWeiBo, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsvContainerShare,
      @NonNull RelativeLayout rlClockBottom, @NonNull TextView tvBottomContent,
      @NonNull TextView tvCancel, @NonNull TextView tvClockNum, @NonNull TextView tvNameShare,
      @NonNull TextView tvSubTitleShare, @NonNull TextView tvTitleShare,
      @NonNull TextView tvTotalClockNum) {
    this.rootView = rootView;
    this.flShareContent = flShareContent;
    this.ivAppNameShare = ivAppNameShare;
    this.ivAvatarShare = ivAvatarShare;
    this.ivIconShare = ivIconShare;
    this.ivQrcodeBottomShare = ivQrcodeBottomShare;
    this.ivQrcodeShare = ivQrcodeShare;
    this.llBottom = llBottom;
    this.llClockNum = llClockNum;
    this.llDownloadShare = llDownloadShare;
    this.llShareCircle = llShareCircle;
    this.llShareWeiBo = llShareWeiBo;
    this.llShareWx = llShareWx;
    this.llTitle = llTitle;
    this.nsvContainerShare = nsvContainerShare;
    this.rlClockBottom = rlClockBottom;
    this.tvBottomContent = tvBottomContent;
    this.tvCancel = tvCancel;
    this.tvClockNum = tvClockNum;
    this.tvNameShare = tvNameShare;
    this.tvSubTitleShare = tvSubTitleShare;
    this.tvTitleShare = tvTitleShare;
    this.tvTotalClockNum = tvTotalClockNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // is false, so any attaching happens in the step below.
    View root = inflater.inflate(R.layout.lib_common_activity_share, parent, false);
    if (attachToParent) {
      // The root is added as the last child of the parent, after inflation has already given it
      // matching layout params.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing any ID fails here with
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static LibCommonActivityShareBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside the block. For example, if ll_title is absent, the earlier lookups pass,
    // missingId is "llTitle" at the break, and the message ends with "llTitle".
    missingId: {
      // missingId is set before each lookup, so at a break it names the field that just failed
      // rather than the one before it.
      missingId = "flShareContent";
      FrameLayout flShareContent = rootView.findViewById(R.id.fl_share_content);
      if (flShareContent == null) {
        break missingId;
      }

      missingId = "ivAppNameShare";
      ImageView ivAppNameShare = rootView.findViewById(R.id.iv_app_name_share);
      if (ivAppNameShare == null) {
        break missingId;
      }

      missingId = "ivAvatarShare";
      ImageView ivAvatarShare = rootView.findViewById(R.id.iv_avatar_share);
      if (ivAvatarShare == null) {
        break missingId;
      }

      missingId = "ivIconShare";
      // The found view is cast to RoundImageView on assignment. A view of another class with this
      // ID raises ClassCastException rather than the NullPointerException below.
      RoundImageView ivIconShare = rootView.findViewById(R.id.iv_icon_share);
      if (ivIconShare == null) {
        break missingId;
      }

      missingId = "ivQrcodeBottomShare";
      ImageView ivQrcodeBottomShare = rootView.findViewById(R.id.iv_qrcode_bottom_share);
      if (ivQrcodeBottomShare == null) {
        break missingId;
      }

      missingId = "ivQrcodeShare";
      ImageView ivQrcodeShare = rootView.findViewById(R.id.iv_qrcode_share);
      if (ivQrcodeShare == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llClockNum";
      LinearLayout llClockNum = rootView.findViewById(R.id.ll_clock_num);
      if (llClockNum == null) {
        break missingId;
      }

      missingId = "llDownloadShare";
      LinearLayout llDownloadShare = rootView.findViewById(R.id.ll_download_share);
      if (llDownloadShare == null) {
        break missingId;
      }

      missingId = "llShareCircle";
      LinearLayout llShareCircle = rootView.findViewById(R.id.ll_share_circle);
      if (llShareCircle == null) {
        break missingId;
      }

      missingId = "llShareWeiBo";
      LinearLayout llShareWeiBo = rootView.findViewById(R.id.ll_share_wei_bo);
      if (llShareWeiBo == null) {
        break missingId;
      }

      missingId = "llShareWx";
      LinearLayout llShareWx = rootView.findViewById(R.id.ll_share_wx);
      if (llShareWx == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "nsvContainerShare";
      NestedScrollView nsvContainerShare = rootView.findViewById(R.id.nsv_container_share);
      if (nsvContainerShare == null) {
        break missingId;
      }

      missingId = "rlClockBottom";
      RelativeLayout rlClockBottom = rootView.findViewById(R.id.rl_clock_bottom);
      if (rlClockBottom == null) {
        break missingId;
      }

      missingId = "tvBottomContent";
      TextView tvBottomContent = rootView.findViewById(R.id.tv_bottom_content);
      if (tvBottomContent == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvClockNum";
      TextView tvClockNum = rootView.findViewById(R.id.tv_clock_num);
      if (tvClockNum == null) {
        break missingId;
      }

      missingId = "tvNameShare";
      TextView tvNameShare = rootView.findViewById(R.id.tv_name_share);
      if (tvNameShare == null) {
        break missingId;
      }

      missingId = "tvSubTitleShare";
      TextView tvSubTitleShare = rootView.findViewById(R.id.tv_sub_title_share);
      if (tvSubTitleShare == null) {
        break missingId;
      }

      missingId = "tvTitleShare";
      TextView tvTitleShare = rootView.findViewById(R.id.tv_title_share);
      if (tvTitleShare == null) {
        break missingId;
      }

      missingId = "tvTotalClockNum";
      TextView tvTotalClockNum = rootView.findViewById(R.id.tv_total_clock_num);
      if (tvTotalClockNum == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of another type throws
      // ClassCastException even when all children were found.
      return new LibCommonActivityShareBinding((RelativeLayout) rootView, flShareContent,
          ivAppNameShare, ivAvatarShare, ivIconShare, ivQrcodeBottomShare, ivQrcodeShare, llBottom,
          llClockNum, llDownloadShare, llShareCircle, llShareWeiBo, llShareWx, llTitle,
          nsvContainerShare, rlClockBottom, tvBottomContent, tvCancel, tvClockNum, tvNameShare,
          tvSubTitleShare, tvTitleShare, tvTotalClockNum);
    }
    // This line is reached only through a break. The message carries the Java field name, not the
    // resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
