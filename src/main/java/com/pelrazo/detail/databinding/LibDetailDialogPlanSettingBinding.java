/*
 * Inflates the lib_detail_dialog_plan_setting layout and keeps final references to its
 * RelativeLayout root and nine views under it, among them an EditText at et_series_num, a Switch
 * at switch_notice and three TextViews. Both inflate overloads end in bind. bind sets missingId
 * before each lookup, checks the nine ids in field order and builds the binding only after the
 * last check passes. The private constructor leaves bind as the only way to get an instance, and
 * callers then read the public fields directly.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogPlanSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final EditText etSeriesNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llExitPlan;

  @NonNull
  public final LinearLayout llSeriesNum;

  /**
   * bind casts the view at switch_notice to android.widget.Switch, so a different widget there
   * fails with ClassCastException.
   */
  @NonNull
  public final Switch switchNotice;

  @NonNull
  public final TextView tvPromptTime;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTitle;

  private LibDetailDialogPlanSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnJoin, @NonNull EditText etSeriesNum, @NonNull ImageView ivClose,
      @NonNull LinearLayout llExitPlan, @NonNull LinearLayout llSeriesNum,
      @NonNull Switch switchNotice, @NonNull TextView tvPromptTime,
      @NonNull TextView tvTimeInterval, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etSeriesNum = etSeriesNum;
    this.ivClose = ivClose;
    this.llExitPlan = llExitPlan;
    this.llSeriesNum = llSeriesNum;
    this.switchNotice = switchNotice;
    this.tvPromptTime = tvPromptTime;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_detail_dialog_plan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPlanSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    // Lookup order matches field order, from btnJoin first to tvTitle last. This order decides
    // which name is reported when several ids are absent.
    missingView: {
      missingId = "btnJoin";
      Button btnJoin = rootView.findViewById(R.id.btn_join);
      if (btnJoin == null) {
        break missingView;
      }

      missingId = "etSeriesNum";
      EditText etSeriesNum = rootView.findViewById(R.id.et_series_num);
      if (etSeriesNum == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "llExitPlan";
      LinearLayout llExitPlan = rootView.findViewById(R.id.ll_exit_plan);
      if (llExitPlan == null) {
        break missingView;
      }

      missingId = "llSeriesNum";
      LinearLayout llSeriesNum = rootView.findViewById(R.id.ll_series_num);
      if (llSeriesNum == null) {
        break missingView;
      }

      missingId = "switchNotice";
      Switch switchNotice = rootView.findViewById(R.id.switch_notice);
      if (switchNotice == null) {
        break missingView;
      }

      missingId = "tvPromptTime";
      TextView tvPromptTime = rootView.findViewById(R.id.tv_prompt_time);
      if (tvPromptTime == null) {
        break missingView;
      }

      missingId = "tvTimeInterval";
      TextView tvTimeInterval = rootView.findViewById(R.id.tv_time_interval);
      if (tvTimeInterval == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // Reaching this line means all nine lookups returned non-null views. The root cast can still
      // throw ClassCastException if the tree's root is not a RelativeLayout.
      return new LibDetailDialogPlanSettingBinding((RelativeLayout) rootView, btnJoin, etSeriesNum,
          ivClose, llExitPlan, llSeriesNum, switchNotice, tvPromptTime, tvTimeInterval, tvTitle);
    }
    // Example: with et_series_num missing, missingId was set to "etSeriesNum" just before its
    // lookup, so the message ends in etSeriesNum even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
