/*
 * Holds typed references to the six child views of the lib_home_dialog_guide layout under a
 * RelativeLayout root. Both inflate overloads delegate to bind, which looks up each view by ID and
 * then builds the instance through the private constructor. As a result, every returned binding
 * has all fields non-null. The first ID that is not found stops the lookup with a
 * NullPointerException naming that field.
 */
package com.pelrazo.home.databinding;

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

import com.pelrazo.home.R;

public final class LibHomeDialogGuideBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final ImageView ivFiveTime;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Typed as LinearLayout, so the view carrying sl_five_time must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout slFiveTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LibHomeDialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIKnow,
      @NonNull ImageView ivFiveTime, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout slFiveTime, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.ivFiveTime = ivFiveTime;
    this.llCategory = llCategory;
    this.slFiveTime = slFiveTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are ignored and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but never lets the inflater attach. Attaching
    // happens below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_home_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeDialogGuideBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // findViewById is generic. If a view exists under an ID but has another class, the assignment
    // throws ClassCastException rather than taking the null branch.
    missingId: {
      id = R.id.btn_i_know;
      missingId = "btnIKnow";
      Button btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.iv_five_time;
      missingId = "ivFiveTime";
      ImageView ivFiveTime = rootView.findViewById(id);
      if (ivFiveTime == null) {
        break missingId;
      }

      id = R.id.ll_category;
      missingId = "llCategory";
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.sl_five_time;
      missingId = "slFiveTime";
      LinearLayout slFiveTime = rootView.findViewById(id);
      if (slFiveTime == null) {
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

      // All six lookups succeeded at this point. The cast fails if rootView is not a
      // RelativeLayout.
      return new LibHomeDialogGuideBinding((RelativeLayout) rootView, btnIKnow, ivFiveTime,
          llCategory, slFiveTime, tvContent, tvTitle);
    }
    // For example, when only tv_content is missing, the message is "Missing required view with ID:
    // tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
