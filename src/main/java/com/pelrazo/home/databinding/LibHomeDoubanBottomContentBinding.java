/*
 * Holds typed references to the nine child views of the lib_home_douban_bottom_content layout,
 * whose root is a RadiusCardView rather than a plain layout class. Both inflate overloads end in
 * bind. bind resolves each view by ID in a fixed order, then hands them to the private
 * constructor, so a returned binding has every field set. If any ID is missing, bind throws a
 * NullPointerException carrying that field's name and returns nothing.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RadiusCardView;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.home.R;

public final class LibHomeDoubanBottomContentBinding implements ViewBinding {
  /**
   * getRoot returns this as a RadiusCardView. bind casts the given view to that type, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final ImageView ruleBackgroundImg;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TextView ruleContentTitle;

  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final TextView ruleTime;

  @NonNull
  public final TextView ruleTitle;

  /**
   * The view under rv_list must be a GSUIRefreshList or a subclass. A view of another class there
   * throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final GSUIRefreshList rvList;

  @NonNull
  public final TextView tvTitle;

  private LibHomeDoubanBottomContentBinding(@NonNull RadiusCardView rootView,
      @NonNull RelativeLayout rlLine, @NonNull ImageView ruleBackgroundImg,
      @NonNull TextView ruleContent, @NonNull TextView ruleContentTitle,
      @NonNull ConstraintLayout ruleLayout, @NonNull TextView ruleTime, @NonNull TextView ruleTitle,
      @NonNull GSUIRefreshList rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLine = rlLine;
    this.ruleBackgroundImg = ruleBackgroundImg;
    this.ruleContent = ruleContent;
    this.ruleContentTitle = ruleContentTitle;
    this.ruleLayout = ruleLayout;
    this.ruleTime = ruleTime;
    this.ruleTitle = ruleTitle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeDoubanBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into
    // LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeDoubanBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_home_douban_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeDoubanBottomContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break exits with missingId naming the failed lookup. The return below is reached only
    // after all nine views are found.
    missingId: {
      id = R.id.rl_line;
      missingId = "rlLine";
      RelativeLayout rlLine = rootView.findViewById(id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rule_background_img;
      missingId = "ruleBackgroundImg";
      ImageView ruleBackgroundImg = rootView.findViewById(id);
      if (ruleBackgroundImg == null) {
        break missingId;
      }

      id = R.id.rule_content;
      missingId = "ruleContent";
      TextView ruleContent = rootView.findViewById(id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.rule_content_title;
      missingId = "ruleContentTitle";
      TextView ruleContentTitle = rootView.findViewById(id);
      if (ruleContentTitle == null) {
        break missingId;
      }

      // Lookups after this one are not attempted once an earlier one fails. For example, if
      // rule_content and rule_layout are both absent, only ruleContent is reported.
      id = R.id.rule_layout;
      missingId = "ruleLayout";
      ConstraintLayout ruleLayout = rootView.findViewById(id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.rule_time;
      missingId = "ruleTime";
      TextView ruleTime = rootView.findViewById(id);
      if (ruleTime == null) {
        break missingId;
      }

      id = R.id.rule_title;
      missingId = "ruleTitle";
      TextView ruleTitle = rootView.findViewById(id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      GSUIRefreshList rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the RadiusCardView root of this layout, not a descendant
      // of it.
      return new LibHomeDoubanBottomContentBinding((RadiusCardView) rootView, rlLine,
          ruleBackgroundImg, ruleContent, ruleContentTitle, ruleLayout, ruleTime, ruleTitle, rvList,
          tvTitle);
    }
    // For example, a layout without rv_list produces "Missing required view with ID: rvList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
