/*
 * Holds typed references to the seven child views of the lib_home_item_category layout, whose root
 * is a LinearLayout. inflate builds the layout, adds it to a parent only when asked, and passes it
 * to bind. bind resolves ivPic, llRoot, slIcon and four text views in declaration order. It
 * constructs the binding only if every view exists, and otherwise throws a NullPointerException
 * naming the first one absent.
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

public final class LibHomeItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as ShadowLayout, so the view under sl_icon has to be of that class. A different class
   * would make the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LibHomeItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llRoot, @NonNull ShadowLayout slIcon, @NonNull TextView tvContent,
      @NonNull TextView tvJoinNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.slIcon = slIcon;
    this.tvContent = tvContent;
    this.tvJoinNum = tvJoinNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_home_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block: a null result at any step breaks straight to the throw, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.sl_icon;
      missingId = "slIcon";
      ShadowLayout slIcon = rootView.findViewById(id);
      if (slIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: suppose tv_join_num is missing while iv_pic, ll_root, sl_icon and tv_content
      // resolve. The break leaves missingId as "tvJoinNum", and the message reads "Missing
      // required view with ID: tvJoinNum".
      id = R.id.tv_join_num;
      missingId = "tvJoinNum";
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found when execution gets here. The cast then requires the root
      // passed to bind to be a LinearLayout.
      return new LibHomeItemCategoryBinding((LinearLayout) rootView, ivPic, llRoot, slIcon,
          tvContent, tvJoinNum, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
