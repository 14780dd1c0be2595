/*
 * Binds the lib_common_activity_summary_share layout in the same way as
 * LibCommonActivityShareBinding, but with thirteen children instead of twenty-two. The two inflate
 * overloads create the tree and hand its root to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first missing field. Otherwise it wraps the root, cast to
 * RelativeLayout, together with the found children in a new instance.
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
 * The children it holds share ID names with the fuller share binding, such as fl_share_content and
 * tv_cancel, but the set leaves out the title, clock-count and bottom QR code views.
 */
public final class LibCommonActivitySummaryShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind builds an instance only after
   * all thirteen lookups succeed.
   */
  @NonNull
  public final FrameLayout flShareContent;

  @NonNull
  public final ImageView ivAvatarShare;

  @NonNull
  public final RoundImageView ivIconShare;

  @NonNull
  public final ImageView ivQrcodeShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownloadShare;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareWeiBo;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final NestedScrollView nsvContainerShare;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNameShare;

  /**
   * Reached only from bind, after each argument has passed its check. It only stores the views.
   */
  private LibCommonActivitySummaryShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShareContent, @NonNull ImageView ivAvatarShare,
      @NonNull RoundImageView ivIconShare, @NonNull ImageView ivQrcodeShare,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDownloadShare,
      @NonNull LinearLayout llShareCircle, @NonNull LinearLayout llShareWeiBo,
      @NonNull LinearLayout llShareWx, @NonNull NestedScrollView nsvContainerShare,
      @NonNull TextView tvBottomContent, @NonNull TextView tvCancel, @NonNull TextView tvNameShare) {
    this.rootView = rootView;
    this.flShareContent = flShareContent;
    this.ivAvatarShare = ivAvatarShare;
    this.ivIconShare = ivIconShare;
    this.ivQrcodeShare = ivQrcodeShare;
    this.llBottom = llBottom;
    this.llDownloadShare = llDownloadShare;
    this.llShareCircle = llShareCircle;
    this.llShareWeiBo = llShareWeiBo;
    this.llShareWx = llShareWx;
    this.nsvContainerShare = nsvContainerShare;
    this.tvBottomContent = tvBottomContent;
    this.tvCancel = tvCancel;
    this.tvNameShare = tvNameShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false, so attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.lib_common_activity_summary_share, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and adds the root as the parent's last child.
      parent.addView(root);
    }
    // bind validates the new tree, so a layout lacking any required ID fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static LibCommonActivitySummaryShareBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block turns each failed lookup into a jump to the throw below; success leaves by
    // the return inside it. For example, if tv_cancel is missing, missingId is "tvCancel" when the
    // block is left.
    missingId: {
      // Updated before each lookup so that the error names the field that failed.
      missingId = "flShareContent";
      FrameLayout flShareContent = rootView.findViewById(R.id.fl_share_content);
      if (flShareContent == null) {
        break missingId;
      }

      missingId = "ivAvatarShare";
      ImageView ivAvatarShare = rootView.findViewById(R.id.iv_avatar_share);
      if (ivAvatarShare == null) {
        break missingId;
      }

      missingId = "ivIconShare";
      // Assigning to RoundImageView casts the found view, so a different view class under this ID
      // gives ClassCastException.
      RoundImageView ivIconShare = rootView.findViewById(R.id.iv_icon_share);
      if (ivIconShare == null) {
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

      missingId = "nsvContainerShare";
      NestedScrollView nsvContainerShare = rootView.findViewById(R.id.nsv_container_share);
      if (nsvContainerShare == null) {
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

      missingId = "tvNameShare";
      TextView tvNameShare = rootView.findViewById(R.id.tv_name_share);
      if (tvNameShare == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails even when every
      // child is present.
      return new LibCommonActivitySummaryShareBinding((RelativeLayout) rootView, flShareContent,
          ivAvatarShare, ivIconShare, ivQrcodeShare, llBottom, llDownloadShare, llShareCircle,
          llShareWeiBo, llShareWx, nsvContainerShare, tvBottomContent, tvCancel, tvNameShare);
    }
    // Reached only by a break. The message ends with the field name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
