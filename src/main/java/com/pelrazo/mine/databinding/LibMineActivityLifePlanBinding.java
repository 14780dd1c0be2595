/*
 * Gives typed access to fifty views in the layout R.layout.lib_mine_activity_life_plan, found once
 * under a RelativeLayout root. Both inflate overloads load the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each id in a fixed order and calls the private
 * constructor only when every lookup succeeds; the constructor then stores the views in public
 * final fields. A missing id ends in a NullPointerException that names the field, so the layout
 * file and this class must list the same ids with the same view types.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.FlowLayout;
import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;
import com.pelrazo.mine.widget.LibMineLifePlanTimeView;

/**
 * Implements ViewBinding so code that holds only the interface can still call getRoot(). Every
 * view field is public final and is set once in the private constructor, so a binding never
 * changes after bind returns.
 */
public final class LibMineActivityLifePlanBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as a RelativeLayout; it is the top of the hierarchy and the
   * view from which every findViewById search starts.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Twelve EditText fields follow, etDream through etZiZhi. Each holds the live view in the
   * inflated tree, so reading its text gives what it holds at the moment of the read, not a value
   * captured when bind ran.
   */
  @NonNull
  public final EditText etDream;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etJiNeng;

  @NonNull
  public final EditText etLifeBigEvent;

  @NonNull
  public final EditText etLingYu;

  @NonNull
  public final EditText etNumOfWeek;

  @NonNull
  public final EditText etSleepRead;

  @NonNull
  public final EditText etStudyDetail;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final EditText etZhiWei;

  @NonNull
  public final EditText etZiZhi;

  /**
   * Four FlowLayout containers from the base widget package. bind casts each found view to
   * FlowLayout, so the layout must declare this class or a subclass of it for these ids.
   */
  @NonNull
  public final FlowLayout flComeToFruition;

  @NonNull
  public final FlowLayout flElementsOfPriority;

  @NonNull
  public final FlowLayout flGoingToGo;

  @NonNull
  public final FlowLayout flYouWantToBe;

  /**
   * ivAvatar is typed RoundImageView, while the other five iv fields are plain ImageView; calls
   * that belong only to RoundImageView must go through this field.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * llBg is a RelativeLayout even though it carries the ll prefix; the other seven ll fields are
   * LinearLayout, and casting llBg to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBigEvent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDream;

  @NonNull
  public final LinearLayout llSaveAndEdit;

  @NonNull
  public final LinearLayout llSelectAge;

  @NonNull
  public final LinearLayout llShareInfo;

  /**
   * Always a different view from rootView after a successful bind: the root is cast to
   * RelativeLayout at the end of bind, so the root cannot be this NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Three LibMineLifePlanTimeView fields from the mine widget package; their ids use the ptv_
   * prefix, for example ptvDeadline is read from R.id.ptv_deadline.
   */
  @NonNull
  public final LibMineLifePlanTimeView ptvDeadline;

  @NonNull
  public final LibMineLifePlanTimeView ptvFirstTime;

  @NonNull
  public final LibMineLifePlanTimeView ptvLastUpdateTime;

  /**
   * Two RecyclerViews; this class sets no adapter or layout manager on them, so any such setup
   * takes place outside the binding.
   */
  @NonNull
  public final RecyclerView rlHope;

  @NonNull
  public final RecyclerView rlPlan;

  /**
   * Three ShadowLayout wrappers; each is found by its own sl_ id, and a missing one stops the
   * whole bind.
   */
  @NonNull
  public final ShadowLayout slBigEvent;

  @NonNull
  public final ShadowLayout slDream;

  @NonNull
  public final ShadowLayout slSave;

  @NonNull
  public final TopNavigationView topNavigation;

  /**
   * Ten TextView fields, tvAge through tvUpdateTime, each matched to a tv_ id of the same words in
   * snake case.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDream;

  @NonNull
  public final TextView tvDreamNum;

  @NonNull
  public final TextView tvGetUpTime;

  @NonNull
  public final TextView tvLifeBigEvent;

  @NonNull
  public final TextView tvLifeBigEventNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances come only from bind, which passes no argument until its lookup has
   * returned non-null. The parameter order must match the call in bind; many parameters share a
   * type, so swapping two of them would still compile and silently mix up the fields.
   */
  private LibMineActivityLifePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDream, @NonNull EditText etInput, @NonNull EditText etJiNeng,
      @NonNull EditText etLifeBigEvent, @NonNull EditText etLingYu, @NonNull EditText etNumOfWeek,
      @NonNull EditText etSleepRead, @NonNull EditText etStudyDetail, @NonNull EditText etWeight,
      @NonNull EditText etYear, @NonNull EditText etZhiWei, @NonNull EditText etZiZhi,
      @NonNull FlowLayout flComeToFruition, @NonNull FlowLayout flElementsOfPriority,
      @NonNull FlowLayout flGoingToGo, @NonNull FlowLayout flYouWantToBe,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBottomBg, @NonNull ImageView ivEdit,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShare, @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llBigEvent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDream, @NonNull LinearLayout llSaveAndEdit,
      @NonNull LinearLayout llSelectAge, @NonNull LinearLayout llShareInfo,
      @NonNull NestedScrollView nsvRoot, @NonNull LibMineLifePlanTimeView ptvDeadline,
      @NonNull LibMineLifePlanTimeView ptvFirstTime,
      @NonNull LibMineLifePlanTimeView ptvLastUpdateTime, @NonNull RecyclerView rlHope,
      @NonNull RecyclerView rlPlan, @NonNull ShadowLayout slBigEvent,
      @NonNull ShadowLayout slDream, @NonNull ShadowLayout slSave,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvAge,
      @NonNull TextView tvConfirm, @NonNull TextView tvDream, @NonNull TextView tvDreamNum,
      @NonNull TextView tvGetUpTime, @NonNull TextView tvLifeBigEvent,
      @NonNull TextView tvLifeBigEventNum, @NonNull TextView tvName, @NonNull TextView tvSleepTime,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.etDream = etDream;
    this.etInput = etInput;
    this.etJiNeng = etJiNeng;
    this.etLifeBigEvent = etLifeBigEvent;
    this.etLingYu = etLingYu;
    this.etNumOfWeek = etNumOfWeek;
    this.etSleepRead = etSleepRead;
    this.etStudyDetail = etStudyDetail;
    this.etWeight = etWeight;
    this.etYear = etYear;
    this.etZhiWei = etZhiWei;
    this.etZiZhi = etZiZhi;
    this.flComeToFruition = flComeToFruition;
    this.flElementsOfPriority = flElementsOfPriority;
    this.flGoingToGo = flGoingToGo;
    this.flYouWantToBe = flYouWantToBe;
    this.ivAvatar = ivAvatar;
    this.ivBottomBg = ivBottomBg;
    this.ivEdit = ivEdit;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.llBg = llBg;
    this.llBigEvent = llBigEvent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDream = llDream;
    this.llSaveAndEdit = llSaveAndEdit;
    this.llSelectAge = llSelectAge;
    this.llShareInfo = llShareInfo;
    this.nsvRoot = nsvRoot;
    this.ptvDeadline = ptvDeadline;
    this.ptvFirstTime = ptvFirstTime;
    this.ptvLastUpdateTime = ptvLastUpdateTime;
    this.rlHope = rlHope;
    this.rlPlan = rlPlan;
    this.slBigEvent = slBigEvent;
    this.slDream = slDream;
    this.slSave = slSave;
    this.topNavigation = topNavigation;
    this.tvAge = tvAge;
    this.tvConfirm = tvConfirm;
    this.tvDream = tvDream;
    this.tvDreamNum = tvDreamNum;
    this.tvGetUpTime = tvGetUpTime;
    this.tvLifeBigEvent = tvLifeBigEvent;
    this.tvLifeBigEventNum = tvLifeBigEventNum;
    this.tvName = tvName;
    this.tvSleepTime = tvSleepTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without a container to build layout params from,
   * and it is left detached for the caller to place.
   */
  @NonNull
  public static LibMineActivityLifePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LibMineActivityLifePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can create layout params for the root from it, but always
    // with attachToRoot false so the call returns the layout's own root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.lib_mine_activity_life_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only one made by inflate. rootView must be a
   * RelativeLayout, or the final cast throws ClassCastException after all the child lookups have
   * succeeded.
   */
  @NonNull
  public static LibMineActivityLifePlanBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String name;
    // A labeled block: a failed lookup breaks out to the throw after the block and skips the
    // remaining lookups. Control cannot fall off the end of the block, because its last statement
    // is the return.
    missingId: {
      // name is set before each lookup, so at a break it holds the field whose lookup just failed.
      // For example, if etDream is found but etInput is not, the message ends with etInput.
      name = "etDream";
      // findViewById checks rootView and its descendants. If the id exists but is on a view of
      // another type, the cast throws ClassCastException instead of giving null, and that case is
      // not reported through name.
      EditText etDream = (EditText) rootView.findViewById(R.id.et_dream);
      if (etDream == null) {
        break missingId;
      }

      name = "etInput";
      EditText etInput = (EditText) rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      name = "etJiNeng";
      EditText etJiNeng = (EditText) rootView.findViewById(R.id.et_ji_neng);
      if (etJiNeng == null) {
        break missingId;
      }

      name = "etLifeBigEvent";
      EditText etLifeBigEvent = (EditText) rootView.findViewById(R.id.et_life_big_event);
      if (etLifeBigEvent == null) {
        break missingId;
      }

      name = "etLingYu";
      EditText etLingYu = (EditText) rootView.findViewById(R.id.et_ling_yu);
      if (etLingYu == null) {
        break missingId;
      }

      name = "etNumOfWeek";
      EditText etNumOfWeek = (EditText) rootView.findViewById(R.id.et_num_of_week);
      if (etNumOfWeek == null) {
        break missingId;
      }

      name = "etSleepRead";
      EditText etSleepRead = (EditText) rootView.findViewById(R.id.et_sleep_read);
      if (etSleepRead == null) {
        break missingId;
      }

      name = "etStudyDetail";
      EditText etStudyDetail = (EditText) rootView.findViewById(R.id.et_study_detail);
      if (etStudyDetail == null) {
        break missingId;
      }

      name = "etWeight";
      EditText etWeight = (EditText) rootView.findViewById(R.id.et_weight);
      if (etWeight == null) {
        break missingId;
      }

      name = "etYear";
      EditText etYear = (EditText) rootView.findViewById(R.id.et_year);
      if (etYear == null) {
        break missingId;
      }

      name = "etZhiWei";
      EditText etZhiWei = (EditText) rootView.findViewById(R.id.et_zhi_wei);
      if (etZhiWei == null) {
        break missingId;
      }

      name = "etZiZhi";
      EditText etZiZhi = (EditText) rootView.findViewById(R.id.et_zi_zhi);
      if (etZiZhi == null) {
        break missingId;
      }

      name = "flComeToFruition";
      FlowLayout flComeToFruition = (FlowLayout) rootView.findViewById(R.id.fl_come_to_fruition);
      if (flComeToFruition == null) {
        break missingId;
      }

      name = "flElementsOfPriority";
      FlowLayout flElementsOfPriority = (FlowLayout) rootView.findViewById(R.id.fl_elements_of_priority);
      if (flElementsOfPriority == null) {
        break missingId;
      }

      name = "flGoingToGo";
      FlowLayout flGoingToGo = (FlowLayout) rootView.findViewById(R.id.fl_going_to_go);
      if (flGoingToGo == null) {
        break missingId;
      }

      name = "flYouWantToBe";
      FlowLayout flYouWantToBe = (FlowLayout) rootView.findViewById(R.id.fl_you_want_to_be);
      if (flYouWantToBe == null) {
        break missingId;
      }

      name = "ivAvatar";
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      name = "ivBottomBg";
      ImageView ivBottomBg = (ImageView) rootView.findViewById(R.id.iv_bottom_bg);
      if (ivBottomBg == null) {
        break missingId;
      }

      name = "ivEdit";
      ImageView ivEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      name = "ivQrcode";
      ImageView ivQrcode = (ImageView) rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      name = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      name = "ivTopBg";
      ImageView ivTopBg = (ImageView) rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, matching the field type, not to LinearLayout as the ll
      // prefix would suggest.
      name = "llBg";
      RelativeLayout llBg = (RelativeLayout) rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        break missingId;
      }

      name = "llBigEvent";
      LinearLayout llBigEvent = (LinearLayout) rootView.findViewById(R.id.ll_big_event);
      if (llBigEvent == null) {
        break missingId;
      }

      name = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      name = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      name = "llDream";
      LinearLayout llDream = (LinearLayout) rootView.findViewById(R.id.ll_dream);
      if (llDream == null) {
        break missingId;
      }

      name = "llSaveAndEdit";
      LinearLayout llSaveAndEdit = (LinearLayout) rootView.findViewById(R.id.ll_save_and_edit);
      if (llSaveAndEdit == null) {
        break missingId;
      }

      name = "llSelectAge";
      LinearLayout llSelectAge = (LinearLayout) rootView.findViewById(R.id.ll_select_age);
      if (llSelectAge == null) {
        break missingId;
      }

      name = "llShareInfo";
      LinearLayout llShareInfo = (LinearLayout) rootView.findViewById(R.id.ll_share_info);
      if (llShareInfo == null) {
        break missingId;
      }

      name = "nsvRoot";
      NestedScrollView nsvRoot = (NestedScrollView) rootView.findViewById(R.id.nsv_root);
      if (nsvRoot == null) {
        break missingId;
      }

      name = "ptvDeadline";
      LibMineLifePlanTimeView ptvDeadline = (LibMineLifePlanTimeView) rootView.findViewById(R.id.ptv_deadline);
      if (ptvDeadline == null) {
        break missingId;
      }

      name = "ptvFirstTime";
      LibMineLifePlanTimeView ptvFirstTime = (LibMineLifePlanTimeView) rootView.findViewById(R.id.ptv_first_time);
      if (ptvFirstTime == null) {
        break missingId;
      }

      name = "ptvLastUpdateTime";
      LibMineLifePlanTimeView ptvLastUpdateTime = (LibMineLifePlanTimeView) rootView.findViewById(R.id.ptv_last_update_time);
      if (ptvLastUpdateTime == null) {
        break missingId;
      }

      name = "rlHope";
      RecyclerView rlHope = (RecyclerView) rootView.findViewById(R.id.rl_hope);
      if (rlHope == null) {
        break missingId;
      }

      name = "rlPlan";
      RecyclerView rlPlan = (RecyclerView) rootView.findViewById(R.id.rl_plan);
      if (rlPlan == null) {
        break missingId;
      }

      name = "slBigEvent";
      ShadowLayout slBigEvent = (ShadowLayout) rootView.findViewById(R.id.sl_big_event);
      if (slBigEvent == null) {
        break missingId;
      }

      name = "slDream";
      ShadowLayout slDream = (ShadowLayout) rootView.findViewById(R.id.sl_dream);
      if (slDream == null) {
        break missingId;
      }

      name = "slSave";
      ShadowLayout slSave = (ShadowLayout) rootView.findViewById(R.id.sl_save);
      if (slSave == null) {
        break missingId;
      }

      // The id top_navigation is also looked up by the other two bindings in this package; each
      // lookup searches only the root it is given.
      name = "topNavigation";
      TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
      if (topNavigation == null) {
        break missingId;
      }

      name = "tvAge";
      TextView tvAge = (TextView) rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      name = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      name = "tvDream";
      TextView tvDream = (TextView) rootView.findViewById(R.id.tv_dream);
      if (tvDream == null) {
        break missingId;
      }

      name = "tvDreamNum";
      TextView tvDreamNum = (TextView) rootView.findViewById(R.id.tv_dream_num);
      if (tvDreamNum == null) {
        break missingId;
      }

      name = "tvGetUpTime";
      TextView tvGetUpTime = (TextView) rootView.findViewById(R.id.tv_get_up_time);
      if (tvGetUpTime == null) {
        break missingId;
      }

      name = "tvLifeBigEvent";
      TextView tvLifeBigEvent = (TextView) rootView.findViewById(R.id.tv_life_big_event);
      if (tvLifeBigEvent == null) {
        break missingId;
      }

      name = "tvLifeBigEventNum";
      TextView tvLifeBigEventNum = (TextView) rootView.findViewById(R.id.tv_life_big_event_num);
      if (tvLifeBigEventNum == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvSleepTime";
      TextView tvSleepTime = (TextView) rootView.findViewById(R.id.tv_sleep_time);
      if (tvSleepTime == null) {
        break missingId;
      }

      // Last lookup. The order decides only which id is named when several are missing; if both
      // tvAge and tvName are absent, the message names tvAge because it is checked first.
      name = "tvUpdateTime";
      TextView tvUpdateTime = (TextView) rootView.findViewById(R.id.tv_update_time);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast here, after all
      // the child lookups.
      return new LibMineActivityLifePlanBinding((RelativeLayout) rootView, etDream, etInput,
          etJiNeng, etLifeBigEvent, etLingYu, etNumOfWeek, etSleepRead, etStudyDetail, etWeight,
          etYear, etZhiWei, etZiZhi, flComeToFruition, flElementsOfPriority, flGoingToGo,
          flYouWantToBe, ivAvatar, ivBottomBg, ivEdit, ivQrcode, ivShare, ivTopBg, llBg, llBigEvent,
          llBottom, llContent, llDream, llSaveAndEdit, llSelectAge, llShareInfo, nsvRoot,
          ptvDeadline, ptvFirstTime, ptvLastUpdateTime, rlHope, rlPlan, slBigEvent, slDream, slSave,
          topNavigation, tvAge, tvConfirm, tvDream, tvDreamNum, tvGetUpTime, tvLifeBigEvent,
          tvLifeBigEventNum, tvName, tvSleepTime, tvUpdateTime);
    }
    // Reached only through a break. The message gives the field name, not the resource id; a
    // missing R.id.et_ji_neng is reported as etJiNeng.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
