/*
 * Holds typed references to the eleven child views of the lib_calendar_fragment layout and to its
 * LinearLayout root, so callers need no repeated findViewById calls. Callers either use inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a tree that already
 * exists. bind looks up every view by its resource ID and calls the private constructor only after
 * all lookups succeed, so each public field is non-null for the life of the binding. All
 * references are final and no method here replaces them.
 */
package com.pelrazo.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.calendar.R;
import com.youth.banner.Banner;

public final class LibCalendarFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTime;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopTimeBannerParent;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final GSUIRefreshList rvRightList;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final View viewTopBannerItemBg;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the references are stored as given.
   */
  private LibCalendarFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTime,
      @NonNull ImageView ivAchievement, @NonNull LinearLayout llAchievement,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopTimeBannerParent,
      @NonNull RecyclerView rvLeftList, @NonNull GSUIRefreshList rvRightList,
      @NonNull TextView tvPrompt, @NonNull TextView tvTime, @NonNull TextView tvTimeline,
      @NonNull View viewTopBannerItemBg) {
    this.rootView = rootView;
    this.bannerTime = bannerTime;
    this.ivAchievement = ivAchievement;
    this.llAchievement = llAchievement;
    this.rlTop = rlTop;
    this.rlTopTimeBannerParent = rlTopTimeBannerParent;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvTimeline = tvTimeline;
    this.viewTopBannerItemBg = viewTopBannerItemBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so LayoutInflater can build layout params for the root, but attach is
    // always false: with true, inflate returns the parent instead of the layout's own root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lib_calendar_fragment, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCalendarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Labeled block: a failed lookup breaks past the return to the throw below, with missingId
    // still naming the view being sought; lookups run in field order and stop at the first missing
    // view, so only that one is reported.
    missingId: {
      missingId = "bannerTime";
      // findViewById searches rootView itself and all of its descendants, and returns null when no
      // view carries the ID.
      Banner bannerTime = rootView.findViewById(R.id.banner_time);
      if (bannerTime == null) {
        break missingId;
      }

      missingId = "ivAchievement";
      ImageView ivAchievement = rootView.findViewById(R.id.iv_achievement);
      if (ivAchievement == null) {
        break missingId;
      }

      missingId = "llAchievement";
      LinearLayout llAchievement = rootView.findViewById(R.id.ll_achievement);
      if (llAchievement == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rlTopTimeBannerParent";
      RelativeLayout rlTopTimeBannerParent = rootView.findViewById(R.id.rl_top_time_banner_parent);
      if (rlTopTimeBannerParent == null) {
        break missingId;
      }

      missingId = "rvLeftList";
      RecyclerView rvLeftList = rootView.findViewById(R.id.rv_left_list);
      if (rvLeftList == null) {
        break missingId;
      }

      missingId = "rvRightList";
      GSUIRefreshList rvRightList = rootView.findViewById(R.id.rv_right_list);
      if (rvRightList == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeline";
      TextView tvTimeline = rootView.findViewById(R.id.tv_timeline);
      if (tvTimeline == null) {
        break missingId;
      }

      missingId = "viewTopBannerItemBg";
      View viewTopBannerItemBg = rootView.findViewById(R.id.view_top_banner_item_bg);
      if (viewTopBannerItemBg == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException even when every child was found.
      return new LibCalendarFragmentBinding((LinearLayout) rootView, bannerTime, ivAchievement,
          llAchievement, rlTop, rlTopTimeBannerParent, rvLeftList, rvRightList, tvPrompt, tvTime,
          tvTimeline, viewTopBannerItemBg);
    }
    // Reached only through a break; for example, if banner_time through tv_prompt are found but
    // tv_time is not, the message ends in "tvTime", which is the field name, not the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
