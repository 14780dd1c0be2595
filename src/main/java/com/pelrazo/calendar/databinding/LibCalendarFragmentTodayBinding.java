/*
 * Holds typed references to the 26 child views of the lib_calendar_fragment_today layout and to
 * its RelativeLayout root. The inflate overloads build the tree from that layout and pass it to
 * bind; bind can also be called on a tree that already exists. bind checks the views one by one in
 * field order, and the private constructor runs only after every check passes, so each public
 * field is non-null and fixed for the life of the binding. No method here changes a reference
 * after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.calendar.R;
import com.youth.banner.Banner;

public final class LibCalendarFragmentTodayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPreWeek;

  @NonNull
  public final LinearLayout llDayClass;

  @NonNull
  public final LinearLayout llDayClassEmpty;

  @NonNull
  public final LinearLayout llRitual;

  /**
   * A child found by R.id.ll_root, not the root: the root is a RelativeLayout, so if it carried
   * that ID the lookup would fail with ClassCastException instead of yielding it here.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTodayClockNum;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvDayClassList;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDayClassEmpty;

  @NonNull
  public final TextView tvJoinClass;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRitualContent;

  @NonNull
  public final TextView tvStayTime;

  @NonNull
  public final TextView tvTodayFinishNum;

  @NonNull
  public final TextView tvTodayTotalNum;

  @NonNull
  public final TextView tvWeekFinishNum;

  /**
   * Private so instances exist only through bind, which has already null-checked all 27 arguments;
   * the constructor itself checks nothing.
   */
  private LibCalendarFragmentTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bottomBanner, @NonNull ImageView ivAchievement,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivExpand,
      @NonNull ImageView ivNextWeek, @NonNull ImageView ivPreWeek,
      @NonNull LinearLayout llDayClass, @NonNull LinearLayout llDayClassEmpty,
      @NonNull LinearLayout llRitual, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTodayClockNum, @NonNull LinearLayout llUserInfo,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlMessage,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvDayClassList,
      @NonNull TextView tvCurTime, @NonNull TextView tvDayClassEmpty,
      @NonNull TextView tvJoinClass, @NonNull TextView tvMessageNum, @NonNull TextView tvName,
      @NonNull TextView tvRitualContent, @NonNull TextView tvStayTime,
      @NonNull TextView tvTodayFinishNum, @NonNull TextView tvTodayTotalNum,
      @NonNull TextView tvWeekFinishNum) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.ivAchievement = ivAchievement;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivNextWeek = ivNextWeek;
    this.ivPreWeek = ivPreWeek;
    this.llDayClass = llDayClass;
    this.llDayClassEmpty = llDayClassEmpty;
    this.llRitual = llRitual;
    this.llRoot = llRoot;
    this.llTodayClockNum = llTodayClockNum;
    this.llUserInfo = llUserInfo;
    this.nsv = nsv;
    this.rlMessage = rlMessage;
    this.rvCalendar = rvCalendar;
    this.rvDayClassList = rvDayClassList;
    this.tvCurTime = tvCurTime;
    this.tvDayClassEmpty = tvDayClassEmpty;
    this.tvJoinClass = tvJoinClass;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvRitualContent = tvRitualContent;
    this.tvStayTime = tvStayTime;
    this.tvTodayFinishNum = tvTodayFinishNum;
    this.tvTodayTotalNum = tvTodayTotalNum;
    this.tvWeekFinishNum = tvWeekFinishNum;
  }

  /**
   * Returns the same RelativeLayout instance that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCalendarFragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCalendarFragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind must search and cast; parent is still passed for its layout
    // params.
    View root = inflater.inflate(R.layout.lib_calendar_fragment_today, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind works on the same detached-or-attached root view
    // and does not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static LibCalendarFragmentTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break from any check below skips the return and reaches the throw, with missingId naming
    // the view that was not found; views after the first missing one are never looked up.
    missingId: {
      missingId = "bottomBanner";
      Banner bottomBanner = rootView.findViewById(R.id.bottom_banner);
      if (bottomBanner == null) {
        break missingId;
      }

      missingId = "ivAchievement";
      // The iv_achievement ID is also used by other layouts, but findViewById only searches
      // rootView and its descendants, so IDs from other trees do not interfere.
      ImageView ivAchievement = rootView.findViewById(R.id.iv_achievement);
      if (ivAchievement == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      // findViewById returns the generic type the variable asks for; if the view with iv_avatar is
      // a plain ImageView, this line throws ClassCastException instead of returning null, so that
      // case never reaches missingId.
      RoundImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivExpand";
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      missingId = "ivNextWeek";
      ImageView ivNextWeek = rootView.findViewById(R.id.iv_next_week);
      if (ivNextWeek == null) {
        break missingId;
      }

      missingId = "ivPreWeek";
      ImageView ivPreWeek = rootView.findViewById(R.id.iv_pre_week);
      if (ivPreWeek == null) {
        break missingId;
      }

      missingId = "llDayClass";
      LinearLayout llDayClass = rootView.findViewById(R.id.ll_day_class);
      if (llDayClass == null) {
        break missingId;
      }

      missingId = "llDayClassEmpty";
      LinearLayout llDayClassEmpty = rootView.findViewById(R.id.ll_day_class_empty);
      if (llDayClassEmpty == null) {
        break missingId;
      }

      missingId = "llRitual";
      LinearLayout llRitual = rootView.findViewById(R.id.ll_ritual);
      if (llRitual == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "llTodayClockNum";
      LinearLayout llTodayClockNum = rootView.findViewById(R.id.ll_today_clock_num);
      if (llTodayClockNum == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "nsv";
      // The same rule applies to any typed lookup: a missing view gives null and a break, a view
      // of the wrong class gives a ClassCastException here.
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      missingId = "rlMessage";
      RelativeLayout rlMessage = rootView.findViewById(R.id.rl_message);
      if (rlMessage == null) {
        break missingId;
      }

      missingId = "rvCalendar";
      RecyclerView rvCalendar = rootView.findViewById(R.id.rv_calendar);
      if (rvCalendar == null) {
        break missingId;
      }

      missingId = "rvDayClassList";
      RecyclerView rvDayClassList = rootView.findViewById(R.id.rv_day_class_list);
      if (rvDayClassList == null) {
        break missingId;
      }

      missingId = "tvCurTime";
      TextView tvCurTime = rootView.findViewById(R.id.tv_cur_time);
      if (tvCurTime == null) {
        break missingId;
      }

      missingId = "tvDayClassEmpty";
      TextView tvDayClassEmpty = rootView.findViewById(R.id.tv_day_class_empty);
      if (tvDayClassEmpty == null) {
        break missingId;
      }

      missingId = "tvJoinClass";
      TextView tvJoinClass = rootView.findViewById(R.id.tv_join_class);
      if (tvJoinClass == null) {
        break missingId;
      }

      missingId = "tvMessageNum";
      TextView tvMessageNum = rootView.findViewById(R.id.tv_message_num);
      if (tvMessageNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRitualContent";
      TextView tvRitualContent = rootView.findViewById(R.id.tv_ritual_content);
      if (tvRitualContent == null) {
        break missingId;
      }

      missingId = "tvStayTime";
      TextView tvStayTime = rootView.findViewById(R.id.tv_stay_time);
      if (tvStayTime == null) {
        break missingId;
      }

      missingId = "tvTodayFinishNum";
      TextView tvTodayFinishNum = rootView.findViewById(R.id.tv_today_finish_num);
      if (tvTodayFinishNum == null) {
        break missingId;
      }

      missingId = "tvTodayTotalNum";
      TextView tvTodayTotalNum = rootView.findViewById(R.id.tv_today_total_num);
      if (tvTodayTotalNum == null) {
        break missingId;
      }

      missingId = "tvWeekFinishNum";
      TextView tvWeekFinishNum = rootView.findViewById(R.id.tv_week_finish_num);
      if (tvWeekFinishNum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; all 26 children have been
      // found by this point, so only the root's type can still fail.
      return new LibCalendarFragmentTodayBinding((RelativeLayout) rootView, bottomBanner,
          ivAchievement, ivAvatar, ivExpand, ivNextWeek, ivPreWeek, llDayClass, llDayClassEmpty,
          llRitual, llRoot, llTodayClockNum, llUserInfo, nsv, rlMessage, rvCalendar, rvDayClassList,
          tvCurTime, tvDayClassEmpty, tvJoinClass, tvMessageNum, tvName, tvRitualContent,
          tvStayTime, tvTodayFinishNum, tvTodayTotalNum, tvWeekFinishNum);
    }
    // Example: if tv_name is the first missing view, the text reads "Missing required view with
    // ID: tvName", which uses the field name and not the resource name tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
