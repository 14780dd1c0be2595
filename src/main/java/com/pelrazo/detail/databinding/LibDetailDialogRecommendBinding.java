/*
 * Inflates the lib_detail_dialog_recommend layout and keeps final references to its RelativeLayout
 * root and seven views under it. These are a Button at btn_view, an ImageView at iv_close, a
 * RoundImageView at iv_pic, two LinearLayouts and two TextViews. Either inflate overload ends in
 * bind, which tests the seven ids in field order and returns a binding only when all are present,
 * so no field of a returned binding is null.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;

public final class LibDetailDialogRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is typed as RoundImageView, so bind needs the view at iv_pic to be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LibDetailDialogRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnView, @NonNull ImageView ivClose, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRefresh, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llRefresh = llRefresh;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the addView below runs, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.lib_detail_dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "btnView";
      Button btnView = rootView.findViewById(R.id.btn_view);
      if (btnView == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "ivPic";
      // The assignment casts the lookup result to RoundImageView, so a view of another class at
      // iv_pic throws ClassCastException before the null check.
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingView;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingView;
      }

      missingId = "llRefresh";
      LinearLayout llRefresh = rootView.findViewById(R.id.ll_refresh);
      if (llRefresh == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // All seven views were found by this point, so the only step left that can fail is the root
      // cast, if the root is not a RelativeLayout.
      return new LibDetailDialogRecommendBinding((RelativeLayout) rootView, btnView, ivClose, ivPic,
          llContent, llRefresh, tvName, tvTitle);
    }
    // Example: with ll_content and tv_name both absent, the checks stop at the fourth lookup and
    // the message ends in llContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
