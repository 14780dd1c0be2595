/*
 * Binds the clock-in layout: a LinearLayout root and nineteen children covering text entry, audio
 * recording and playback controls, a list, and the top navigation bar. The two inflate methods
 * build the view tree and pass it to bind. bind finds every child by resource ID in a fixed order
 * and, on the first one that is absent, throws without building anything. A returned instance
 * therefore has all twenty references set. Because they are final, the references never change for
 * the life of the binding.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

/**
 * Each field maps to one view ID in the layout. Adding or removing a view means keeping the field,
 * the constructor parameter, the lookup in bind and the constructor call in step.
 */
public final class LibDetailActivityClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final TextView editHintTv;

  @NonNull
  public final EditText etYourFeeling;

  @NonNull
  public final ImageView ivCloseRecordAudio;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llPlayProgress;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llRecordAudio;

  @NonNull
  public final LinearLayout llRecordTime;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class with ID red_oval. Callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View redOval;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The SeekBar is bound like every other child. The binding sets no range, progress or listener
   * on it.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvStartRecord;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvWhoCanSee;

  /**
   * Takes twenty arguments in the same order as the fields. bind passes them positionally, so
   * reordering parameters without reordering the call would silently swap views of the same type,
   * such as the several TextViews.
   */
  private LibDetailActivityClockInBinding(@NonNull LinearLayout rootView, @NonNull Button btnRelease,
      @NonNull TextView editHintTv, @NonNull EditText etYourFeeling,
      @NonNull ImageView ivCloseRecordAudio, @NonNull ImageView ivRecord,
      @NonNull LinearLayout llPlayProgress, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llRecordAudio, @NonNull LinearLayout llRecordTime,
      @NonNull View redOval, @NonNull RecyclerView rvList, @NonNull SeekBar sbProgress,
      @NonNull TopNavigationView topNavigation, @NonNull TextView tvCurTime, @NonNull TextView tvNum,
      @NonNull TextView tvRecordTime, @NonNull TextView tvStartRecord,
      @NonNull TextView tvTotalTime, @NonNull TextView tvWhoCanSee) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.editHintTv = editHintTv;
    this.etYourFeeling = etYourFeeling;
    this.ivCloseRecordAudio = ivCloseRecordAudio;
    this.ivRecord = ivRecord;
    this.llPlayProgress = llPlayProgress;
    this.llPublish = llPublish;
    this.llRecordAudio = llRecordAudio;
    this.llRecordTime = llRecordTime;
    this.redOval = redOval;
    this.rvList = rvList;
    this.sbProgress = sbProgress;
    this.topNavigation = topNavigation;
    this.tvCurTime = tvCurTime;
    this.tvNum = tvNum;
    this.tvRecordTime = tvRecordTime;
    this.tvStartRecord = tvStartRecord;
    this.tvTotalTime = tvTotalTime;
    this.tvWhoCanSee = tvWhoCanSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is returned unattached, and
   * XML layout attributes on its root element are not applied, because no parent exists to build
   * LayoutParams.
   */
  @NonNull
  public static LibDetailActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the inflater create LayoutParams
    // matching the parent's class.
    View root = inflater.inflate(R.layout.lib_detail_activity_clock_in, parent, false);
    // A true flag requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing child therefore throws while the root
    // stays attached to the parent.
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout whose subtree holds all nineteen IDs. findViewById returns
   * the first match it finds, so a duplicated ID binds only one of its views.
   */
  @NonNull
  public static LibDetailActivityClockInBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gathers every failure into one exit. A break skips the constructor call
    // and falls through to the throw, carrying the recorded field name.
    missingId: {
      // Lookup order fixes which name is reported. For example, if both btn_release and
      // tv_who_can_see are missing, the error names btnRelease, because it is checked first.
      id = R.id.btn_release;
      Button btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        missingId = "btnRelease";
        break missingId;
      }

      id = R.id.edit_hint_tv;
      TextView editHintTv = rootView.findViewById(id);
      if (editHintTv == null) {
        missingId = "editHintTv";
        break missingId;
      }

      id = R.id.et_your_feeling;
      EditText etYourFeeling = rootView.findViewById(id);
      if (etYourFeeling == null) {
        missingId = "etYourFeeling";
        break missingId;
      }

      id = R.id.iv_close_record_audio;
      ImageView ivCloseRecordAudio = rootView.findViewById(id);
      if (ivCloseRecordAudio == null) {
        missingId = "ivCloseRecordAudio";
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        missingId = "ivRecord";
        break missingId;
      }

      id = R.id.ll_play_progress;
      LinearLayout llPlayProgress = rootView.findViewById(id);
      if (llPlayProgress == null) {
        missingId = "llPlayProgress";
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        missingId = "llPublish";
        break missingId;
      }

      id = R.id.ll_record_audio;
      LinearLayout llRecordAudio = rootView.findViewById(id);
      if (llRecordAudio == null) {
        missingId = "llRecordAudio";
        break missingId;
      }

      id = R.id.ll_record_time;
      LinearLayout llRecordTime = rootView.findViewById(id);
      if (llRecordTime == null) {
        missingId = "llRecordTime";
        break missingId;
      }

      id = R.id.red_oval;
      View redOval = rootView.findViewById(id);
      if (redOval == null) {
        missingId = "redOval";
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        missingId = "sbProgress";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        missingId = "tvCurTime";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        missingId = "tvRecordTime";
        break missingId;
      }

      id = R.id.tv_start_record;
      TextView tvStartRecord = rootView.findViewById(id);
      if (tvStartRecord == null) {
        missingId = "tvStartRecord";
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        missingId = "tvTotalTime";
        break missingId;
      }

      id = R.id.tv_who_can_see;
      TextView tvWhoCanSee = rootView.findViewById(id);
      if (tvWhoCanSee == null) {
        missingId = "tvWhoCanSee";
        break missingId;
      }

      // Runs only after all nineteen lookups are non-null. The cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new LibDetailActivityClockInBinding((LinearLayout) rootView, btnRelease, editHintTv,
          etYourFeeling, ivCloseRecordAudio, ivRecord, llPlayProgress, llPublish, llRecordAudio,
          llRecordTime, redOval, rvList, sbProgress, topNavigation, tvCurTime, tvNum, tvRecordTime,
          tvStartRecord, tvTotalTime, tvWhoCanSee);
    }
    // Example: a layout missing only tv_who_can_see passes eighteen checks and throws "Missing
    // required view with ID: tvWhoCanSee", which names the field rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
