/*
 * Holds typed references to the six child views of the reward_item_expence_view layout, plus its
 * RelativeLayout root. inflate creates the layout and hands it to bind. bind looks up each child
 * in a fixed order and either builds the binding or throws, naming the first child it could not
 * find.
 */
package com.pelrazo.mine.databinding;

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

import com.pelrazo.mine.R;

public final class RewardItemExpenceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleDot;

  @NonNull
  public final TextView expenseContent;

  @NonNull
  public final TextView expenseReward;

  @NonNull
  public final TextView expenseTime;

  @NonNull
  public final LinearLayout progress;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View progressLine;

  private RewardItemExpenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleDot, @NonNull TextView expenseContent,
      @NonNull TextView expenseReward, @NonNull TextView expenseTime,
      @NonNull LinearLayout progress, @NonNull View progressLine) {
    this.rootView = rootView;
    this.circleDot = circleDot;
    this.expenseContent = expenseContent;
    this.expenseReward = expenseReward;
    this.expenseTime = expenseTime;
    this.progress = progress;
    this.progressLine = progressLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemExpenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemExpenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated root instead of the parent. A
    // true attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.reward_item_expence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemExpenceViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run circleDot, expenseContent, expenseReward, expenseTime, progress, progressLine,
    // and the first null breaks out with missingId already set to that view's name. For example, a
    // layout lacking expense_time but having the three before it throws "Missing required view
    // with ID: expenseTime".
    missingId: {
      id = R.id.circle_dot;
      missingId = "circleDot";
      ImageView circleDot = rootView.findViewById(id);
      if (circleDot == null) {
        break missingId;
      }

      id = R.id.expense_content;
      missingId = "expenseContent";
      TextView expenseContent = rootView.findViewById(id);
      if (expenseContent == null) {
        break missingId;
      }

      id = R.id.expense_reward;
      missingId = "expenseReward";
      TextView expenseReward = rootView.findViewById(id);
      if (expenseReward == null) {
        break missingId;
      }

      id = R.id.expense_time;
      missingId = "expenseTime";
      TextView expenseTime = rootView.findViewById(id);
      if (expenseTime == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_line;
      missingId = "progressLine";
      // Looked up as View, so any view class with this id passes; only absence fails.
      View progressLine = rootView.findViewById(id);
      if (progressLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast means bind accepts only a
      // RelativeLayout root and otherwise throws ClassCastException.
      return new RewardItemExpenceViewBinding((RelativeLayout) rootView, circleDot, expenseContent,
          expenseReward, expenseTime, progress, progressLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
