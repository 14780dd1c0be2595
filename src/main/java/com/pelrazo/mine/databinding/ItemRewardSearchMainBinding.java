/*
 * Binds the item_reward_search_main layout, giving direct references to its rounded picture, rank
 * icon and text. Inflation and wrapping of an existing view both finish in bind, which resolves
 * the three children by ID in a fixed order and refuses to build a binding if any is absent.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;

public final class ItemRewardSearchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView tvText;

  private ItemRewardSearchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull ImageView rankIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rankIcon = rankIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the root is added to parent on the next lines only when
    // attachToParent is true, and the binding is built either way.
    View root = inflater.inflate(R.layout.item_reward_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardSearchMainBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // missingId is reassigned before each of the three lookups, so a null result from rank_icon,
      // for example, leaves the message ending in rankIcon.
      missingId = "ivPic";
      RoundImageView ivPic = (RoundImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingView;
      }

      missingId = "rankIcon";
      ImageView rankIcon = (ImageView) rootView.findViewById(R.id.rank_icon);
      if (rankIcon == null) {
        break missingView;
      }

      missingId = "tvText";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingView;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemRewardSearchMainBinding((RelativeLayout) rootView, ivPic, rankIcon, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
