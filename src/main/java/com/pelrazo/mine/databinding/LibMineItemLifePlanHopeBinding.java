/*
 * Binds lib_mine_item_life_plan_hope, whose root is a ShadowLayout from the base widget package.
 * The root holds seven required views: an EditText, an ImageView, a LinearLayout, a ShadowLayout
 * looked up as sl_root, and three TextViews. The inflate overloads create the root and defer to
 * bind. bind finds the seven views in field order, fails on the first absent one, and casts the
 * root to ShadowLayout before building the binding.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.mine.R;

public final class LibMineItemLifePlanHopeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInput;

  /**
   * findViewById also tests the view it is called on, so if the root ShadowLayout itself has id
   * sl_root, slRoot and getRoot() return the same object; otherwise slRoot is a nested
   * ShadowLayout.
   */
  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which ensures all eight arguments are non-null.
   */
  private LibMineItemLifePlanHopeBinding(@NonNull ShadowLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivIcon, @NonNull LinearLayout llInput,
      @NonNull ShadowLayout slRoot, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivIcon = ivIcon;
    this.llInput = llInput;
    this.slRoot = slRoot;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemLifePlanHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemLifePlanHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, parent.addView below throws NullPointerException;
    // the one-argument overload avoids this by always passing false.
    View root = inflater.inflate(R.layout.lib_mine_item_life_plan_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemLifePlanHopeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters only for the message: a layout missing both iv_icon and tv_title reports
    // ivIcon, because lookups halt at the first miss.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.sl_root;
      ShadowLayout slRoot = rootView.findViewById(id);
      if (slRoot == null) {
        missingId = "slRoot";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ShadowLayout, even though every
      // view lookup has already passed.
      return new LibMineItemLifePlanHopeBinding((ShadowLayout) rootView, etContent, ivIcon,
          llInput, slRoot, tvContent, tvNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
