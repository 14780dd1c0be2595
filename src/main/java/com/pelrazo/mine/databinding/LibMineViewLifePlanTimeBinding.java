/*
 * Binds the lib_mine_view_life_plan_time layout, a LinearLayout root with six named children, to
 * final typed fields. Callers go through inflate, which builds the tree and passes it to bind, or
 * call bind directly on a tree they already have. bind checks the IDs in field order and either
 * constructs the binding or throws, naming the first view it could not find.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;

public final class LibMineViewLifePlanTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private LibMineViewLifePlanTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineViewLifePlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineViewLifePlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind casts.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.lib_mine_view_life_plan_time, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineViewLifePlanTimeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // Lookups search only within this tree. So R.id.tv_title, which other layouts here also use,
    // resolves to this layout's view. Each step records its field name before searching, so the
    // break reports the right one.
    missingId: {
      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // Needs a LinearLayout root: the cast throws ClassCastException otherwise, after all six
      // lookups have passed.
      return new LibMineViewLifePlanTimeBinding((LinearLayout) rootView, llTime, tvContent, tvDay,
          tvMonth, tvTitle, tvYear);
    }
    // Example: with tv_day missing, llTime and tvContent are found, the loop breaks at tvDay, and
    // the message ends in "tvDay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
