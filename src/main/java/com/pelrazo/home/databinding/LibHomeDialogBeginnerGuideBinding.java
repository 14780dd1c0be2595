/*
 * Holds typed references to the five child views of the lib_home_dialog_beginner_guide layout,
 * which has a RelativeLayout root. Both inflate overloads end in bind, which finds each view by ID
 * and passes them to the private constructor. A returned binding therefore always has every field
 * set. A missing ID raises a NullPointerException that names the field.
 */
package com.pelrazo.home.databinding;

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

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.home.R;

public final class LibHomeDialogBeginnerGuideBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given view to that type before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCouple;

  @NonNull
  public final ShadowLayout slOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LibHomeDialogBeginnerGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCouple, @NonNull ShadowLayout slOk,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCouple = llCouple;
    this.slOk = slOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeDialogBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeDialogBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching happens through addView
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_home_dialog_beginner_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeDialogBeginnerGuideBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each break leaves this block with missingId naming the failed lookup. Falling through to the
    // return means all five views exist.
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_couple;
      missingId = "llCouple";
      LinearLayout llCouple = rootView.findViewById(id);
      if (llCouple == null) {
        break missingId;
      }

      id = R.id.sl_ok;
      missingId = "slOk";
      ShadowLayout slOk = rootView.findViewById(id);
      if (slOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example if a child of
      // the inflated root is passed instead.
      return new LibHomeDialogBeginnerGuideBinding((RelativeLayout) rootView, ivIcon, llCouple, slOk,
          tvContent, tvTitle);
    }
    // For example, a layout without sl_ok produces "Missing required view with ID: slOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
