/*
 * Gives typed access to nine child views of a layout rooted in a RelativeLayout: an ImageView, a
 * ShadowLayout, four TextViews, a LinearLayout, an inner RelativeLayout and a plain View. Callers
 * either inflate the layout or pass an existing view to bind, and both paths reach the same lookup
 * sequence. That sequence stops at the first missing view and throws. Every field is final, so
 * each one keeps the view it was given at construction.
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

public final class LibHomeItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LibHomeItemSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlRoot,
      @NonNull ShadowLayout slIcon, @NonNull TextView tvContent, @NonNull TextView tvJoinNum,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.rlRoot = rlRoot;
    this.slIcon = slIcon;
    this.tvContent = tvContent;
    this.tvJoinNum = tvJoinNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's LayoutParams from, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so both inflate paths hand bind the same
    // root. Attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemSubjectBinding bind(@NonNull View rootView) {
    // Records the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Lookups run in field order. The first null result breaks out of the block and skips the
    // constructor, so missingId names exactly that view.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // findViewById also checks rootView's own ID, so if the root carried rl_root, rlRoot would
      // be the same object as rootView.
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "slIcon";
      // Each cast runs before its null check. A null result passes the cast, but a view of another
      // class under this ID throws ClassCastException instead of the missing-view error.
      ShadowLayout slIcon = (ShadowLayout) rootView.findViewById(R.id.sl_icon);
      if (slIcon == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = (TextView) rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new LibHomeItemSubjectBinding((RelativeLayout) rootView, ivIcon, llTitle, rlRoot,
          slIcon, tvContent, tvJoinNum, tvTag, tvTitle, viewLine);
    }
    // Reached only through break. If tv_tag were absent after ivIcon through tvJoinNum had been
    // found, the message would read "Missing required view with ID: tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
