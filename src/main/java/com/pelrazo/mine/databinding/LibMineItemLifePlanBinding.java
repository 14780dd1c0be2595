/*
 * Binds lib_mine_item_life_plan, a LinearLayout root with six required views: an EditText
 * (et_content), a LinearLayout (ll_input), a ShadowLayout (sl_root) and three TextViews
 * (tv_content, tv_num, tv_title). Either inflate overload creates the root and calls bind. bind
 * resolves the six views in that fixed order and throws on the first it cannot find. Only after
 * all six are found does it build the holder, whose final fields callers read directly.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.mine.R;

public final class LibMineItemLifePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private LibMineItemLifePlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llInput, @NonNull ShadowLayout slRoot, @NonNull TextView tvContent,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llInput = llInput;
    this.slRoot = slRoot;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemLifePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemLifePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call must not attach: with true it would return parent, and bind would then search and
    // cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.lib_mine_item_life_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemLifePlanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each miss stores the Java field name, not the resource id, in missingId. For example, a
    // layout lacking only tv_num fails with "Missing required view with ID: tvNum" after the first
    // four lookups succeed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      // ShadowLayout comes from the base widget package; a view with id sl_root of any other type
      // fails the cast on this assignment with ClassCastException.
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

      return new LibMineItemLifePlanBinding((LinearLayout) rootView, etContent, llInput, slRoot,
          tvContent, tvNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
