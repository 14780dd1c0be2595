/*
 * Holds typed references to the views of the lib_home_fragment layout, whose root is a
 * RelativeLayout. A caller gets an instance in one of two ways: inflate builds the layout from XML
 * and then binds it, and bind takes a root view that already exists. bind looks up 24 child views
 * by id in a fixed order. It calls the private constructor only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing view. After that the instance
 * only hands back the views it stored and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.home.R;
import com.pelrazo.home.widget.countdown.LibHomeCountDownTimeView;
import com.pelrazo.home.widget.example.LibHomExampleView;
import com.pelrazo.home.widget.hotrank.LibHomHotRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LibHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LibHomeCountDownTimeView countDownTimeView;

  @NonNull
  public final LibHomExampleView exampleViewLibHomeFragment;

  @NonNull
  public final ImageView ivBeginnerGuide;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llBeautifyTime;

  @NonNull
  public final LinearLayout llFiveTime;

  @NonNull
  public final LinearLayout llHaveFunTime;

  @NonNull
  public final LinearLayout llHeartFlowTime;

  @NonNull
  public final LinearLayout llLiveTime;

  @NonNull
  public final LinearLayout llMakeMoneyTime;

  @NonNull
  public final LinearLayout llSearchLibHomeFragment;

  /**
   * One of two Banner fields in this layout, the other being topBannerLibHomeFragment. The two are
   * told apart only by the ids they were looked up with.
   */
  @NonNull
  public final Banner middleBanner;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final LibHomHotRankView rankHotViewLibHomeFragment;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Banner topBannerLibHomeFragment;

  @NonNull
  public final RelativeLayout topicTitle;

  @NonNull
  public final TextView topicTitleTv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvSubjectToView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each field is set
   * once here and stays non-null for the life of the binding.
   */
  private LibHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LibHomeCountDownTimeView countDownTimeView,
      @NonNull LibHomExampleView exampleViewLibHomeFragment, @NonNull ImageView ivBeginnerGuide,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llBeautifyTime,
      @NonNull LinearLayout llFiveTime, @NonNull LinearLayout llHaveFunTime,
      @NonNull LinearLayout llHeartFlowTime, @NonNull LinearLayout llLiveTime,
      @NonNull LinearLayout llMakeMoneyTime, @NonNull LinearLayout llSearchLibHomeFragment,
      @NonNull Banner middleBanner, @NonNull NestedScrollView nsvRoot,
      @NonNull LibHomHotRankView rankHotViewLibHomeFragment, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView rvSubjectList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Banner topBannerLibHomeFragment, @NonNull RelativeLayout topicTitle,
      @NonNull TextView topicTitleTv, @NonNull TextView tvSearch,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvSubjectToView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countDownTimeView = countDownTimeView;
    this.exampleViewLibHomeFragment = exampleViewLibHomeFragment;
    this.ivBeginnerGuide = ivBeginnerGuide;
    this.ivCategory = ivCategory;
    this.llBeautifyTime = llBeautifyTime;
    this.llFiveTime = llFiveTime;
    this.llHaveFunTime = llHaveFunTime;
    this.llHeartFlowTime = llHeartFlowTime;
    this.llLiveTime = llLiveTime;
    this.llMakeMoneyTime = llMakeMoneyTime;
    this.llSearchLibHomeFragment = llSearchLibHomeFragment;
    this.middleBanner = middleBanner;
    this.nsvRoot = nsvRoot;
    this.rankHotViewLibHomeFragment = rankHotViewLibHomeFragment;
    this.rlTopTitle = rlTopTitle;
    this.rvSubjectList = rvSubjectList;
    this.smartRefresh = smartRefresh;
    this.topBannerLibHomeFragment = topBannerLibHomeFragment;
    this.topicTitle = topicTitle;
    this.topicTitleTv = topicTitleTv;
    this.tvSearch = tvSearch;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubjectToView = tvSubjectToView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; when the binding came from inflate, this is
    // the view the inflater created.
    return rootView;
  }

  @NonNull
  public static LibHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params. Attaching happens in the next step, which means the root is added at most once.
    View root = inflater.inflate(R.layout.lib_home_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeFragmentBinding bind(@NonNull View rootView) {
    // id is updated together with missingId at each step, but only missingId goes into the
    // exception message.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw at the end. Falling
    // through to the return means all 24 views were found.
    missingId: {
      id = R.id.count_down_time_view;
      missingId = "countDownTimeView";
      // findViewById searches the root and its descendants and returns null when no view has this
      // id. A view of an incompatible class under this id would fail the assignment with a
      // ClassCastException instead.
      LibHomeCountDownTimeView countDownTimeView = rootView.findViewById(id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.example_view_lib_home_fragment;
      missingId = "exampleViewLibHomeFragment";
      LibHomExampleView exampleViewLibHomeFragment = rootView.findViewById(id);
      if (exampleViewLibHomeFragment == null) {
        break missingId;
      }

      id = R.id.iv_beginner_guide;
      missingId = "ivBeginnerGuide";
      ImageView ivBeginnerGuide = rootView.findViewById(id);
      if (ivBeginnerGuide == null) {
        break missingId;
      }

      // Worked case: suppose the layout holds the first three ids but not iv_category. This lookup
      // returns null and the break leaves missingId as "ivCategory", so bind throws "Missing
      // required view with ID: ivCategory". The ids after this one are never checked.
      id = R.id.iv_category;
      missingId = "ivCategory";
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ll_beautify_time;
      missingId = "llBeautifyTime";
      LinearLayout llBeautifyTime = rootView.findViewById(id);
      if (llBeautifyTime == null) {
        break missingId;
      }

      id = R.id.ll_five_time;
      missingId = "llFiveTime";
      LinearLayout llFiveTime = rootView.findViewById(id);
      if (llFiveTime == null) {
        break missingId;
      }

      id = R.id.ll_have_fun_time;
      missingId = "llHaveFunTime";
      LinearLayout llHaveFunTime = rootView.findViewById(id);
      if (llHaveFunTime == null) {
        break missingId;
      }

      id = R.id.ll_heart_flow_time;
      missingId = "llHeartFlowTime";
      LinearLayout llHeartFlowTime = rootView.findViewById(id);
      if (llHeartFlowTime == null) {
        break missingId;
      }

      id = R.id.ll_live_time;
      missingId = "llLiveTime";
      LinearLayout llLiveTime = rootView.findViewById(id);
      if (llLiveTime == null) {
        break missingId;
      }

      id = R.id.ll_make_money_time;
      missingId = "llMakeMoneyTime";
      LinearLayout llMakeMoneyTime = rootView.findViewById(id);
      if (llMakeMoneyTime == null) {
        break missingId;
      }

      id = R.id.ll_search_lib_home_fragment;
      missingId = "llSearchLibHomeFragment";
      LinearLayout llSearchLibHomeFragment = rootView.findViewById(id);
      if (llSearchLibHomeFragment == null) {
        break missingId;
      }

      id = R.id.middle_banner;
      missingId = "middleBanner";
      Banner middleBanner = rootView.findViewById(id);
      if (middleBanner == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      missingId = "nsvRoot";
      NestedScrollView nsvRoot = rootView.findViewById(id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rank_hot_view_lib_home_fragment;
      missingId = "rankHotViewLibHomeFragment";
      LibHomHotRankView rankHotViewLibHomeFragment = rootView.findViewById(id);
      if (rankHotViewLibHomeFragment == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      missingId = "rlTopTitle";
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_subject_list;
      missingId = "rvSubjectList";
      RecyclerView rvSubjectList = rootView.findViewById(id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_banner_lib_home_fragment;
      missingId = "topBannerLibHomeFragment";
      Banner topBannerLibHomeFragment = rootView.findViewById(id);
      if (topBannerLibHomeFragment == null) {
        break missingId;
      }

      id = R.id.topic_title;
      missingId = "topicTitle";
      RelativeLayout topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_title_tv;
      missingId = "topicTitleTv";
      TextView topicTitleTv = rootView.findViewById(id);
      if (topicTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      missingId = "tvSubjectTitle";
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_to_view;
      missingId = "tvSubjectToView";
      TextView tvSubjectToView = rootView.findViewById(id);
      if (tvSubjectToView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Binding a root of any other type throws a
      // ClassCastException here, even though every child was found.
      return new LibHomeFragmentBinding((RelativeLayout) rootView, countDownTimeView,
          exampleViewLibHomeFragment, ivBeginnerGuide, ivCategory, llBeautifyTime, llFiveTime,
          llHaveFunTime, llHeartFlowTime, llLiveTime, llMakeMoneyTime, llSearchLibHomeFragment,
          middleBanner, nsvRoot, rankHotViewLibHomeFragment, rlTopTitle, rvSubjectList, smartRefresh,
          topBannerLibHomeFragment, topicTitle, topicTitleTv, tvSearch, tvSubjectTitle,
          tvSubjectToView, tvTitle);
    }
    // Reached only through a break. missingId then holds the field name of the first view, in
    // lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
