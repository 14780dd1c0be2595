/*
 * Inflates the lib_detail_dialog_plan_join_prepare layout and keeps final references to its
 * NestedScrollView root and seven views under it. These are a Button, an ImageView, two
 * LinearLayouts, a RecyclerView and two TextViews. Both inflate overloads end in bind, which looks
 * the seven ids up one by one and returns a binding only when all are present. getRoot returns the
 * NestedScrollView type itself, so callers need no cast to use it as a scroll container.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailDialogPlanJoinPrepareBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final ImageView imgTeacherQR;

  @NonNull
  public final LinearLayout llAddTeacher;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoEquipment;

  @NonNull
  public final TextView tvRule;

  private LibDetailDialogPlanJoinPrepareBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnIKnow, @NonNull ImageView imgTeacherQR, @NonNull LinearLayout llAddTeacher,
      @NonNull LinearLayout llRule, @NonNull RecyclerView rvList, @NonNull TextView tvNoEquipment,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.imgTeacherQR = imgTeacherQR;
    this.llAddTeacher = llAddTeacher;
    this.llRule = llRule;
    this.rvList = rvList;
    this.tvNoEquipment = tvNoEquipment;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailDialogPlanJoinPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailDialogPlanJoinPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. The addView below attaches the tree
    // when asked, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.lib_detail_dialog_plan_join_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailDialogPlanJoinPrepareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its field name.
    String missingId;
    missingView: {
      missingId = "btnIKnow";
      Button btnIKnow = rootView.findViewById(R.id.btn_i_know);
      if (btnIKnow == null) {
        break missingView;
      }

      missingId = "imgTeacherQR";
      // The id img_teacher_QR keeps its mixed case, while missingId uses the field name
      // imgTeacherQR, so the message and the id differ in spelling.
      ImageView imgTeacherQR = rootView.findViewById(R.id.img_teacher_QR);
      if (imgTeacherQR == null) {
        break missingView;
      }

      missingId = "llAddTeacher";
      LinearLayout llAddTeacher = rootView.findViewById(R.id.ll_add_teacher);
      if (llAddTeacher == null) {
        break missingView;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingView;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      missingId = "tvNoEquipment";
      TextView tvNoEquipment = rootView.findViewById(R.id.tv_no_equipment);
      if (tvNoEquipment == null) {
        break missingView;
      }

      missingId = "tvRule";
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingView;
      }

      // The cast to NestedScrollView runs after all seven lookups, so a root of another type
      // throws ClassCastException even when every child exists.
      return new LibDetailDialogPlanJoinPrepareBinding((NestedScrollView) rootView, btnIKnow,
          imgTeacherQR, llAddTeacher, llRule, rvList, tvNoEquipment, tvRule);
    }
    // Example: if tv_no_equipment and tv_rule are both absent, the checks stop at the sixth lookup
    // and the message ends in tvNoEquipment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
