/*
 * Gives typed access to an inflated linear layout holding three buttons and an inner LinearLayout,
 * through final fields. inflate inflates the layout resource and passes its root to bind. bind
 * looks up the four children in order, and the first one that is absent stops it with a
 * NullPointerException naming that field. A binding therefore exists only when all four are
 * present.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * 可以包含三个标签的线性布局样式
 */
public final class LibDetailThreeItemLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  /**
   * Found by id like the buttons, separately from rootView. findViewById also matches rootView
   * itself, so both fields point at one view if the root carries the ll_root id.
   */
  @NonNull
  public final LinearLayout llRoot;

  private LibDetailThreeItemLinearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull Button btnThird,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailThreeItemLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailThreeItemLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's root; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lib_detail_three_item_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailThreeItemLinearLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the binding field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_first;
      Button btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        missingId = "btnFirst";
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        missingId = "btnSecond";
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = rootView.findViewById(id);
      if (btnThird == null) {
        missingId = "btnThird";
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      return new LibDetailThreeItemLinearLayoutBinding((LinearLayout) rootView, btnFirst, btnSecond,
          btnThird, llRoot);
    }
    // Names the first absent field in lookup order: with btn_first and btn_second present but
    // btn_third absent, the message ends in btnThird.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
