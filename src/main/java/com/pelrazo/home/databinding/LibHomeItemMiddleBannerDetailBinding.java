/*
 * Holds the views of one item layout: a LinearLayout root and seven child views, including a
 * second LinearLayout found by the ll_root id and a ShadowLayout. The inflate overloads build the
 * tree and pass it to bind. bind resolves every id in a fixed order and constructs the binding
 * only when none is missing. Adding a view to the layout means adding a field, a constructor
 * parameter and a lookup step in bind, and each of these must be added in the same order.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.home.R;

public final class LibHomeItemMiddleBannerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private LibHomeItemMiddleBannerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull LinearLayout llRoot, @NonNull ShadowLayout slIcon,
      @NonNull TextView tvJoinNum, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.slIcon = slIcon;
    this.tvJoinNum = tvJoinNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemMiddleBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemMiddleBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the item view rather than the
    // parent. The parent still sets the root's layout params, and addView does the attaching only
    // when asked.
    View root = inflater.inflate(R.layout.lib_home_item_middle_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemMiddleBannerDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Seven checks run in sequence and the first null ends the block. For example, a layout
    // without tv_tag fails after four successful lookups and reports "tvTag"; tv_title and
    // view_line are never looked up.
    missingId: {
      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llRoot";
      // The search starts at the root view, so if the root itself carries the ll_root id, llRoot
      // refers to the same object as rootView.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "slIcon";
      ShadowLayout slIcon = rootView.findViewById(R.id.sl_icon);
      if (slIcon == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      // A plain View type here means a view of any class with the view_line id is accepted.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new LibHomeItemMiddleBannerDetailBinding((LinearLayout) rootView, ivPic, llRoot,
          slIcon, tvJoinNum, tvTag, tvTitle, viewLine);
    }
    // missingId holds the field name of the failed lookup, not the resource id name, for example
    // "tvJoinNum" rather than tv_join_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
