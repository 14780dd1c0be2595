/*
 * Binds the lib_mine_item_article layout: a LinearLayout root holding a ShadowLayout and two text
 * views for content and time. inflate builds the tree, and bind resolves sl_oval, tv_content and
 * tv_time in order. The binding is built only when all three exist; otherwise bind throws a
 * NullPointerException naming the first missing field.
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

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.mine.R;

public final class LibMineItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the base module's ShadowLayout. The view under sl_oval must be that class or a
   * subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShadowLayout slOval;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private LibMineItemArticleBinding(@NonNull LinearLayout rootView, @NonNull ShadowLayout slOval,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.slOval = slOval;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new root detached here, leaving attachment to the check below. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.lib_mine_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineItemArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "slOval";
      ShadowLayout slOval = rootView.findViewById(R.id.sl_oval);
      if (slOval == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The root cast to LinearLayout is the last
      // check, failing with a ClassCastException if the layout's root element is some other class.
      return new LibMineItemArticleBinding((LinearLayout) rootView, slOval, tvContent, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
