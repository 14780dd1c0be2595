/*
 * Gives typed access to seven child views of a layout rooted in a LinearLayout: a RoundImageView,
 * a ShadowLayout, an inner LinearLayout and four TextViews. inflate builds the view tree and
 * delegates to bind. bind looks the views up one by one and builds the instance only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent view. The fields are
 * final and public, so callers read them directly.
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

public final class LibHomeTopicItemCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShadowLayout slIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private LibHomeTopicItemCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull LinearLayout llRoot,
      @NonNull ShadowLayout slIcon, @NonNull TextView tvContent, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.slIcon = slIcon;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvJoinNum = tvJoinNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeTopicItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeTopicItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching separately below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_topic_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeTopicItemCardViewBinding bind(@NonNull View rootView) {
    // Records the name of the view being looked up so a missing one can be reported.
    String missingId;
    // The order of these lookups decides which name is reported when several views are absent:
    // only the first missing one, in field order, appears in the message.
    missingId: {
      missingId = "ivPic";
      // A view of the wrong class under an ID throws ClassCastException at the cast, before any
      // null check can report it.
      RoundImageView ivPic = (RoundImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // llRoot is found with findViewById, which also matches rootView itself, so it may be the
      // root object if the root carries ll_root.
      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "slIcon";
      ShadowLayout slIcon = (ShadowLayout) rootView.findViewById(R.id.sl_icon);
      if (slIcon == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView tvJoin = (TextView) rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvJoinNum";
      TextView tvJoinNum = (TextView) rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another type throws ClassCastException after
      // all seven lookups succeeded.
      return new LibHomeTopicItemCardViewBinding((LinearLayout) rootView, ivPic, llRoot, slIcon,
          tvContent, tvJoin, tvJoinNum, tvTitle);
    }
    // For example, a layout lacking tv_join but having the four views before it ends in "Missing
    // required view with ID: tvJoin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
