/*
 * Holds direct references to the views of the lib_mine_fragment layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required ID under the root in a fixed order. It then either constructs
 * the binding with all of them or throws a NullPointerException naming the first field whose view
 * is absent. The root must be a NestedScrollView, because bind casts it to that type before
 * calling the private constructor. Every field is final and assigned once, so a binding always
 * refers to the tree it was built from.
 */
package com.pelrazo.mine.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.mine.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that code working with any binding can get its root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class LibMineFragmentBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Resolved from R.id.article_banner. The view under that ID must be a Banner, or the typed
   * assignment in bind throws a ClassCastException before the null check is reached.
   */
  @NonNull
  public final Banner articleBanner;

  /**
   * Both RoundImageView fields use the base module's image view class. The views under
   * iv_header_lib_mine_fragment and iv_middle_banner must be of that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivHeaderLibMineFragment;

  @NonNull
  public final RoundImageView ivMiddleBanner;

  @NonNull
  public final ImageView ivRightLibMineFragment;

  /**
   * Each LinearLayout field from here to llWalletLibMineFragment is looked up by an ID made of
   * "ll_", a snake-case form of its name and the suffix "_lib_mine_fragment", except llUserInfo.
   */
  @NonNull
  public final LinearLayout llCertificateLibMineFragment;

  @NonNull
  public final LinearLayout llDynamicLibMineFragment;

  @NonNull
  public final LinearLayout llExchangeLibMineFragment;

  @NonNull
  public final LinearLayout llFansLibMineFragment;

  @NonNull
  public final LinearLayout llFocusLibMineFragment;

  @NonNull
  public final LinearLayout llHabitLibMineFragment;

  @NonNull
  public final LinearLayout llHelpCenterLibMineFragment;

  @NonNull
  public final LinearLayout llLearnAchievementToolLibMineFragment;

  @NonNull
  public final LinearLayout llLifePlanToolLibMineFragment;

  @NonNull
  public final LinearLayout llMapToolLibMineFragment;

  @NonNull
  public final LinearLayout llOrderLibMineFragment;

  @NonNull
  public final LinearLayout llPlanLibMineFragment;

  @NonNull
  public final LinearLayout llPropsLibMineFragment;

  @NonNull
  public final LinearLayout llRecommendedLibMineFragment;

  @NonNull
  public final LinearLayout llRewardLibMineFragment;

  /**
   * This field's ID is ll_user_info and lacks the lib_mine_fragment suffix, so any pattern-based
   * renaming of IDs must treat it separately.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llWalletLibMineFragment;

  /**
   * Resolved from R.id.middle_banner after all seventeen LinearLayout lookups, so a missing
   * article_banner is always reported before this one.
   */
  @NonNull
  public final Banner middleBanner;

  /**
   * A RelativeLayout found under rl_top_lib_mine_fragment. It is looked up by ID like every other
   * child and is not taken from getRoot.
   */
  @NonNull
  public final RelativeLayout rlTopLibMineFragment;

  /**
   * The seven TextView fields are resolved last in bind. A missing text view is therefore reported
   * only when every earlier view was found.
   */
  @NonNull
  public final TextView tvDynamicLibMineFragment;

  @NonNull
  public final TextView tvFansLibMineFragment;

  @NonNull
  public final TextView tvFocusLibMineFragment;

  @NonNull
  public final TextView tvIdLibMineFragment;

  @NonNull
  public final TextView tvLabelLibMineFragment;

  @NonNull
  public final TextView tvNameLibMineFragment;

  @NonNull
  public final TextView tvTitleLibMineFragment;

  /**
   * Private so that only bind creates instances, which means every argument has already passed its
   * null check. The constructor itself just copies the 31 arguments into fields and checks
   * nothing.
   */
  private LibMineFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Banner articleBanner,
      @NonNull RoundImageView ivHeaderLibMineFragment, @NonNull RoundImageView ivMiddleBanner,
      @NonNull ImageView ivRightLibMineFragment, @NonNull LinearLayout llCertificateLibMineFragment,
      @NonNull LinearLayout llDynamicLibMineFragment,
      @NonNull LinearLayout llExchangeLibMineFragment, @NonNull LinearLayout llFansLibMineFragment,
      @NonNull LinearLayout llFocusLibMineFragment, @NonNull LinearLayout llHabitLibMineFragment,
      @NonNull LinearLayout llHelpCenterLibMineFragment,
      @NonNull LinearLayout llLearnAchievementToolLibMineFragment,
      @NonNull LinearLayout llLifePlanToolLibMineFragment,
      @NonNull LinearLayout llMapToolLibMineFragment, @NonNull LinearLayout llOrderLibMineFragment,
      @NonNull LinearLayout llPlanLibMineFragment, @NonNull LinearLayout llPropsLibMineFragment,
      @NonNull LinearLayout llRecommendedLibMineFragment,
      @NonNull LinearLayout llRewardLibMineFragment, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llWalletLibMineFragment, @NonNull Banner middleBanner,
      @NonNull RelativeLayout rlTopLibMineFragment, @NonNull TextView tvDynamicLibMineFragment,
      @NonNull TextView tvFansLibMineFragment, @NonNull TextView tvFocusLibMineFragment,
      @NonNull TextView tvIdLibMineFragment, @NonNull TextView tvLabelLibMineFragment,
      @NonNull TextView tvNameLibMineFragment, @NonNull TextView tvTitleLibMineFragment) {
    this.rootView = rootView;
    this.articleBanner = articleBanner;
    this.ivHeaderLibMineFragment = ivHeaderLibMineFragment;
    this.ivMiddleBanner = ivMiddleBanner;
    this.ivRightLibMineFragment = ivRightLibMineFragment;
    this.llCertificateLibMineFragment = llCertificateLibMineFragment;
    this.llDynamicLibMineFragment = llDynamicLibMineFragment;
    this.llExchangeLibMineFragment = llExchangeLibMineFragment;
    this.llFansLibMineFragment = llFansLibMineFragment;
    this.llFocusLibMineFragment = llFocusLibMineFragment;
    this.llHabitLibMineFragment = llHabitLibMineFragment;
    this.llHelpCenterLibMineFragment = llHelpCenterLibMineFragment;
    this.llLearnAchievementToolLibMineFragment = llLearnAchievementToolLibMineFragment;
    this.llLifePlanToolLibMineFragment = llLifePlanToolLibMineFragment;
    this.llMapToolLibMineFragment = llMapToolLibMineFragment;
    this.llOrderLibMineFragment = llOrderLibMineFragment;
    this.llPlanLibMineFragment = llPlanLibMineFragment;
    this.llPropsLibMineFragment = llPropsLibMineFragment;
    this.llRecommendedLibMineFragment = llRecommendedLibMineFragment;
    this.llRewardLibMineFragment = llRewardLibMineFragment;
    this.llUserInfo = llUserInfo;
    this.llWalletLibMineFragment = llWalletLibMineFragment;
    this.middleBanner = middleBanner;
    this.rlTopLibMineFragment = rlTopLibMineFragment;
    this.tvDynamicLibMineFragment = tvDynamicLibMineFragment;
    this.tvFansLibMineFragment = tvFansLibMineFragment;
    this.tvFocusLibMineFragment = tvFocusLibMineFragment;
    this.tvIdLibMineFragment = tvIdLibMineFragment;
    this.tvLabelLibMineFragment = tvLabelLibMineFragment;
    this.tvNameLibMineFragment = tvNameLibMineFragment;
    this.tvTitleLibMineFragment = tvTitleLibMineFragment;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast. Returns the same view on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params for any container. The caller must attach the returned root itself.
   */
  @NonNull
  public static LibMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step. Attaching here as well would add the root twice.
    View root = inflater.inflate(R.layout.lib_mine_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. With
    // false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view obtained elsewhere, as long as it is a NestedScrollView whose subtree
   * holds every ID below. findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static LibMineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each failed lookup turns into a jump past the return, so the single throw after the block
    // handles every missing view.
    missingId: {
      // Assigning the name before each lookup keeps missingId equal to the field being resolved.
      // For example, if article_banner is found but iv_header_lib_mine_fragment is not, the
      // message ends with ivHeaderLibMineFragment.
      missingId = "articleBanner";
      // findViewById returns null only when no view in the subtree has the ID, and that is the
      // only case the following check catches.
      Banner articleBanner = rootView.findViewById(R.id.article_banner);
      if (articleBanner == null) {
        break missingId;
      }

      missingId = "ivHeaderLibMineFragment";
      RoundImageView ivHeaderLibMineFragment = rootView.findViewById(R.id.iv_header_lib_mine_fragment);
      if (ivHeaderLibMineFragment == null) {
        break missingId;
      }

      missingId = "ivMiddleBanner";
      RoundImageView ivMiddleBanner = rootView.findViewById(R.id.iv_middle_banner);
      if (ivMiddleBanner == null) {
        break missingId;
      }

      missingId = "ivRightLibMineFragment";
      ImageView ivRightLibMineFragment = rootView.findViewById(R.id.iv_right_lib_mine_fragment);
      if (ivRightLibMineFragment == null) {
        break missingId;
      }

      missingId = "llCertificateLibMineFragment";
      LinearLayout llCertificateLibMineFragment = rootView.findViewById(R.id.ll_certificate_lib_mine_fragment);
      if (llCertificateLibMineFragment == null) {
        break missingId;
      }

      missingId = "llDynamicLibMineFragment";
      LinearLayout llDynamicLibMineFragment = rootView.findViewById(R.id.ll_dynamic_lib_mine_fragment);
      if (llDynamicLibMineFragment == null) {
        break missingId;
      }

      missingId = "llExchangeLibMineFragment";
      LinearLayout llExchangeLibMineFragment = rootView.findViewById(R.id.ll_exchange_lib_mine_fragment);
      if (llExchangeLibMineFragment == null) {
        break missingId;
      }

      missingId = "llFansLibMineFragment";
      LinearLayout llFansLibMineFragment = rootView.findViewById(R.id.ll_fans_lib_mine_fragment);
      if (llFansLibMineFragment == null) {
        break missingId;
      }

      missingId = "llFocusLibMineFragment";
      LinearLayout llFocusLibMineFragment = rootView.findViewById(R.id.ll_focus_lib_mine_fragment);
      if (llFocusLibMineFragment == null) {
        break missingId;
      }

      missingId = "llHabitLibMineFragment";
      LinearLayout llHabitLibMineFragment = rootView.findViewById(R.id.ll_habit_lib_mine_fragment);
      if (llHabitLibMineFragment == null) {
        break missingId;
      }

      missingId = "llHelpCenterLibMineFragment";
      LinearLayout llHelpCenterLibMineFragment = rootView.findViewById(R.id.ll_help_center_lib_mine_fragment);
      if (llHelpCenterLibMineFragment == null) {
        break missingId;
      }

      missingId = "llLearnAchievementToolLibMineFragment";
      LinearLayout llLearnAchievementToolLibMineFragment = rootView.findViewById(R.id.ll_learn_achievement_tool_lib_mine_fragment);
      if (llLearnAchievementToolLibMineFragment == null) {
        break missingId;
      }

      missingId = "llLifePlanToolLibMineFragment";
      LinearLayout llLifePlanToolLibMineFragment = rootView.findViewById(R.id.ll_life_plan_tool_lib_mine_fragment);
      if (llLifePlanToolLibMineFragment == null) {
        break missingId;
      }

      missingId = "llMapToolLibMineFragment";
      LinearLayout llMapToolLibMineFragment = rootView.findViewById(R.id.ll_map_tool_lib_mine_fragment);
      if (llMapToolLibMineFragment == null) {
        break missingId;
      }

      missingId = "llOrderLibMineFragment";
      LinearLayout llOrderLibMineFragment = rootView.findViewById(R.id.ll_order_lib_mine_fragment);
      if (llOrderLibMineFragment == null) {
        break missingId;
      }

      missingId = "llPlanLibMineFragment";
      LinearLayout llPlanLibMineFragment = rootView.findViewById(R.id.ll_plan_lib_mine_fragment);
      if (llPlanLibMineFragment == null) {
        break missingId;
      }

      missingId = "llPropsLibMineFragment";
      LinearLayout llPropsLibMineFragment = rootView.findViewById(R.id.ll_props_lib_mine_fragment);
      if (llPropsLibMineFragment == null) {
        break missingId;
      }

      missingId = "llRecommendedLibMineFragment";
      LinearLayout llRecommendedLibMineFragment = rootView.findViewById(R.id.ll_recommended_lib_mine_fragment);
      if (llRecommendedLibMineFragment == null) {
        break missingId;
      }

      missingId = "llRewardLibMineFragment";
      LinearLayout llRewardLibMineFragment = rootView.findViewById(R.id.ll_reward_lib_mine_fragment);
      if (llRewardLibMineFragment == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "llWalletLibMineFragment";
      LinearLayout llWalletLibMineFragment = rootView.findViewById(R.id.ll_wallet_lib_mine_fragment);
      if (llWalletLibMineFragment == null) {
        break missingId;
      }

      missingId = "middleBanner";
      Banner middleBanner = rootView.findViewById(R.id.middle_banner);
      if (middleBanner == null) {
        break missingId;
      }

      missingId = "rlTopLibMineFragment";
      RelativeLayout rlTopLibMineFragment = rootView.findViewById(R.id.rl_top_lib_mine_fragment);
      if (rlTopLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvDynamicLibMineFragment";
      TextView tvDynamicLibMineFragment = rootView.findViewById(R.id.tv_dynamic_lib_mine_fragment);
      if (tvDynamicLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvFansLibMineFragment";
      TextView tvFansLibMineFragment = rootView.findViewById(R.id.tv_fans_lib_mine_fragment);
      if (tvFansLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvFocusLibMineFragment";
      TextView tvFocusLibMineFragment = rootView.findViewById(R.id.tv_focus_lib_mine_fragment);
      if (tvFocusLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvIdLibMineFragment";
      TextView tvIdLibMineFragment = rootView.findViewById(R.id.tv_id_lib_mine_fragment);
      if (tvIdLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvLabelLibMineFragment";
      TextView tvLabelLibMineFragment = rootView.findViewById(R.id.tv_label_lib_mine_fragment);
      if (tvLabelLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvNameLibMineFragment";
      TextView tvNameLibMineFragment = rootView.findViewById(R.id.tv_name_lib_mine_fragment);
      if (tvNameLibMineFragment == null) {
        break missingId;
      }

      missingId = "tvTitleLibMineFragment";
      TextView tvTitleLibMineFragment = rootView.findViewById(R.id.tv_title_lib_mine_fragment);
      if (tvTitleLibMineFragment == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed. A root of another class fails here
      // with a ClassCastException rather than the missing-view exception.
      return new LibMineFragmentBinding((NestedScrollView) rootView, articleBanner,
          ivHeaderLibMineFragment, ivMiddleBanner, ivRightLibMineFragment,
          llCertificateLibMineFragment, llDynamicLibMineFragment, llExchangeLibMineFragment,
          llFansLibMineFragment, llFocusLibMineFragment, llHabitLibMineFragment,
          llHelpCenterLibMineFragment, llLearnAchievementToolLibMineFragment,
          llLifePlanToolLibMineFragment, llMapToolLibMineFragment, llOrderLibMineFragment,
          llPlanLibMineFragment, llPropsLibMineFragment, llRecommendedLibMineFragment,
          llRewardLibMineFragment, llUserInfo, llWalletLibMineFragment, middleBanner,
          rlTopLibMineFragment, tvDynamicLibMineFragment, tvFansLibMineFragment,
          tvFocusLibMineFragment, tvIdLibMineFragment, tvLabelLibMineFragment,
          tvNameLibMineFragment, tvTitleLibMineFragment);
    }
    // Reached only through a break, and only the first missing view is named. The message carries
    // the Java field name, not the resource ID: a missing tv_title_lib_mine_fragment gives
    // "Missing required view with ID: tvTitleLibMineFragment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
