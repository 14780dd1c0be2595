/*
 * Gives typed access to the twenty-seven id-bearing child views of the
 * lib_detail_activity_dynamic_detail layout, whose root must be a LinearLayout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each child in alphabetical
 * order of field name and stops at the first null with a NullPointerException naming that field.
 * Otherwise it passes every view to the private constructor. Views are cast to platform widgets,
 * to Material's AppBarLayout and CollapsingToolbarLayout, and to the project's TopNavigationView,
 * UserInfoView and JustifyTextView. Nothing here sets text, listeners or adapters; the instance
 * only holds references.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.JustifyTextView;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.framework.widget.UserInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LibDetailActivityDynamicDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only checks that the view at app_bar_layout exists and is an AppBarLayout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Looked up from the root independently of appBarLayout, so bind does not check how the two
     * are nested.
     */
    @NonNull
    public final CollapsingToolbarLayout ctlTopView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView icRecommend;

    @NonNull
    public final ImageView ivBottomComment;

    @NonNull
    public final ImageView ivBottomPraise;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCommentNum;

    @NonNull
    public final LinearLayout llPraiseCommentInfo;

    @NonNull
    public final LinearLayout llPraiseNum;

    /**
     * Plain View fields such as this one, viewRedLineComment and viewRedLinePraise get no cast in
     * bind, so their ids may point at any view type.
     */
    @NonNull
    public final View redOval;

    @NonNull
    public final RecyclerView rvPicList;

    @NonNull
    public final TopNavigationView topNavigation;

    @NonNull
    public final TextView tvBottomCommentNum;

    @NonNull
    public final TextView tvBottomPraiseNum;

    /**
     * Typed EditText although its id is tv_comment, so getText on it returns an Editable; bind's
     * cast fails if the layout puts a plain TextView here.
     */
    @NonNull
    public final EditText tvComment;

    @NonNull
    public final TextView tvCommentNum;

    /**
     * Project JustifyTextView rather than a platform TextView; bind casts to it, so the layout
     * must use that class or a subclass at tv_content.
     */
    @NonNull
    public final JustifyTextView tvContent;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final UserInfoView userInfo;

    @NonNull
    public final View viewRedLineComment;

    @NonNull
    public final View viewRedLinePraise;

    /**
     * Private and reached only through bind, which passes views already checked for null; with
     * twenty-seven parameters, runs of the same type (ImageView, LinearLayout, TextView) could be
     * swapped without a compile error, so the order must match bind's return statement.
     */
    private LibDetailActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlTopView,
            @NonNull FrameLayout flContainer, @NonNull ImageView icRecommend,
            @NonNull ImageView ivBottomComment, @NonNull ImageView ivBottomPraise,
            @NonNull ImageView ivPlay, @NonNull LinearLayout llAudio, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCommentNum, @NonNull LinearLayout llPraiseCommentInfo,
            @NonNull LinearLayout llPraiseNum, @NonNull View redOval,
            @NonNull RecyclerView rvPicList, @NonNull TopNavigationView topNavigation,
            @NonNull TextView tvBottomCommentNum, @NonNull TextView tvBottomPraiseNum,
            @NonNull EditText tvComment, @NonNull TextView tvCommentNum,
            @NonNull JustifyTextView tvContent, @NonNull TextView tvPlan,
            @NonNull TextView tvPlayTime, @NonNull TextView tvPraiseNum, @NonNull TextView tvSend,
            @NonNull UserInfoView userInfo, @NonNull View viewRedLineComment,
            @NonNull View viewRedLinePraise) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ctlTopView = ctlTopView;
        this.flContainer = flContainer;
        this.icRecommend = icRecommend;
        this.ivBottomComment = ivBottomComment;
        this.ivBottomPraise = ivBottomPraise;
        this.ivPlay = ivPlay;
        this.llAudio = llAudio;
        this.llBottom = llBottom;
        this.llCommentNum = llCommentNum;
        this.llPraiseCommentInfo = llPraiseCommentInfo;
        this.llPraiseNum = llPraiseNum;
        this.redOval = redOval;
        this.rvPicList = rvPicList;
        this.topNavigation = topNavigation;
        this.tvBottomCommentNum = tvBottomCommentNum;
        this.tvBottomPraiseNum = tvBottomPraiseNum;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvPlan = tvPlan;
        this.tvPlayTime = tvPlayTime;
        this.tvPraiseNum = tvPraiseNum;
        this.tvSend = tvSend;
        this.userInfo = userInfo;
        this.viewRedLineComment = viewRedLineComment;
        this.viewRedLinePraise = viewRedLinePraise;
    }

    /**
     * Returns the LinearLayout given to bind, the outermost view of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to produce layout
     * params and the caller attaches the view itself.
     */
    @NonNull
    public static LibDetailActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibDetailActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, because the inflater would otherwise
        // return parent instead of the inflated root; parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.lib_detail_activity_dynamic_detail, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been added to parent, so a failed lookup leaves the root
        // attached when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LibDetailActivityDynamicDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // Every lookup that returns null breaks out of this labelled block to the single throw
        // below; only the path where all twenty-seven views are found returns.
        missingId: {
            name = "appBarLayout";
            // For example, if app_bar_layout is absent, the first check breaks immediately with
            // name "appBarLayout" and none of the other twenty-six lookups run.
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            name = "ctlTopView";
            CollapsingToolbarLayout ctlTopView = (CollapsingToolbarLayout) rootView.findViewById(R.id.ctl_top_view);
            if (ctlTopView == null) {
                break missingId;
            }

            name = "flContainer";
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            name = "icRecommend";
            ImageView icRecommend = (ImageView) rootView.findViewById(R.id.ic_recommend);
            if (icRecommend == null) {
                break missingId;
            }

            name = "ivBottomComment";
            ImageView ivBottomComment = (ImageView) rootView.findViewById(R.id.iv_bottom_comment);
            if (ivBottomComment == null) {
                break missingId;
            }

            name = "ivBottomPraise";
            ImageView ivBottomPraise = (ImageView) rootView.findViewById(R.id.iv_bottom_praise);
            if (ivBottomPraise == null) {
                break missingId;
            }

            name = "ivPlay";
            ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                break missingId;
            }

            name = "llAudio";
            LinearLayout llAudio = (LinearLayout) rootView.findViewById(R.id.ll_audio);
            if (llAudio == null) {
                break missingId;
            }

            name = "llBottom";
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            name = "llCommentNum";
            LinearLayout llCommentNum = (LinearLayout) rootView.findViewById(R.id.ll_comment_num);
            if (llCommentNum == null) {
                break missingId;
            }

            name = "llPraiseCommentInfo";
            LinearLayout llPraiseCommentInfo = (LinearLayout) rootView.findViewById(R.id.ll_praise_comment_info);
            if (llPraiseCommentInfo == null) {
                break missingId;
            }

            name = "llPraiseNum";
            LinearLayout llPraiseNum = (LinearLayout) rootView.findViewById(R.id.ll_praise_num);
            if (llPraiseNum == null) {
                break missingId;
            }

            name = "redOval";
            View redOval = rootView.findViewById(R.id.red_oval);
            if (redOval == null) {
                break missingId;
            }

            name = "rvPicList";
            RecyclerView rvPicList = (RecyclerView) rootView.findViewById(R.id.rv_pic_list);
            if (rvPicList == null) {
                break missingId;
            }

            name = "topNavigation";
            TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
            if (topNavigation == null) {
                break missingId;
            }

            name = "tvBottomCommentNum";
            TextView tvBottomCommentNum = (TextView) rootView.findViewById(R.id.tv_bottom_comment_num);
            if (tvBottomCommentNum == null) {
                break missingId;
            }

            name = "tvBottomPraiseNum";
            TextView tvBottomPraiseNum = (TextView) rootView.findViewById(R.id.tv_bottom_praise_num);
            if (tvBottomPraiseNum == null) {
                break missingId;
            }

            name = "tvComment";
            // A view of another type at tv_comment throws ClassCastException here, not the
            // NullPointerException used for missing views.
            EditText tvComment = (EditText) rootView.findViewById(R.id.tv_comment);
            if (tvComment == null) {
                break missingId;
            }

            name = "tvCommentNum";
            TextView tvCommentNum = (TextView) rootView.findViewById(R.id.tv_comment_num);
            if (tvCommentNum == null) {
                break missingId;
            }

            name = "tvContent";
            JustifyTextView tvContent = (JustifyTextView) rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            name = "tvPlan";
            TextView tvPlan = (TextView) rootView.findViewById(R.id.tv_plan);
            if (tvPlan == null) {
                break missingId;
            }

            name = "tvPlayTime";
            TextView tvPlayTime = (TextView) rootView.findViewById(R.id.tv_play_time);
            if (tvPlayTime == null) {
                break missingId;
            }

            name = "tvPraiseNum";
            TextView tvPraiseNum = (TextView) rootView.findViewById(R.id.tv_praise_num);
            if (tvPraiseNum == null) {
                break missingId;
            }

            name = "tvSend";
            TextView tvSend = (TextView) rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            name = "userInfo";
            UserInfoView userInfo = (UserInfoView) rootView.findViewById(R.id.user_info);
            if (userInfo == null) {
                break missingId;
            }

            name = "viewRedLineComment";
            View viewRedLineComment = rootView.findViewById(R.id.view_red_line_comment);
            if (viewRedLineComment == null) {
                break missingId;
            }

            name = "viewRedLinePraise";
            View viewRedLinePraise = rootView.findViewById(R.id.view_red_line_praise);
            if (viewRedLinePraise == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after every child has been
            // found; the arguments follow the constructor's parameter order one for one.
            return new LibDetailActivityDynamicDetailBinding((LinearLayout) rootView, appBarLayout,
                    ctlTopView, flContainer, icRecommend, ivBottomComment, ivBottomPraise, ivPlay,
                    llAudio, llBottom, llCommentNum, llPraiseCommentInfo, llPraiseNum, redOval,
                    rvPicList, topNavigation, tvBottomCommentNum, tvBottomPraiseNum, tvComment,
                    tvCommentNum, tvContent, tvPlan, tvPlayTime, tvPraiseNum, tvSend, userInfo,
                    viewRedLineComment, viewRedLinePraise);
        }
        // name is assigned before each lookup, so it holds the field that failed, e.g.
        // "viewRedLinePraise" when only the last view is missing; the message carries that field
        // name, not the id view_red_line_praise.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
