/*
 * Turns the inflated lib_mine_activity_life_plan_second_time layout into an object with typed
 * fields for its three NumberPicker views and its LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind either returns a filled binding or throws, naming the
 * first view it could not find.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.mine.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

/** Life plan date picker (np_* ids). */
public final class LibMineActivityLifePlanSecondTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  private LibMineActivityLifePlanSecondTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityLifePlanSecondTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityLifePlanSecondTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so a given parent only supplies layout params
    // and attaching happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lib_mine_activity_life_plan_second_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityLifePlanSecondTimeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
     // A break from this labeled block skips the return and reaches the throw, with missingId
     // still holding the name set just before the failed lookup.
     missingId: {
      missingId = "npDatetimeDay";
      NumberPicker npDatetimeDay = rootView.findViewById(R.id.np_datetime_day);
      if (npDatetimeDay == null) {
        break missingId;
      }

      missingId = "npDatetimeMonth";
      NumberPicker npDatetimeMonth = rootView.findViewById(R.id.np_datetime_month);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      missingId = "npDatetimeYear";
      NumberPicker npDatetimeYear = rootView.findViewById(R.id.np_datetime_year);
      if (npDatetimeYear == null) {
        break missingId;
      }

      return new LibMineActivityLifePlanSecondTimeBinding((LinearLayout) rootView, npDatetimeDay,
          npDatetimeMonth, npDatetimeYear);
    }
    // Example: if np_datetime_month is absent, the day lookup succeeds, missingId becomes
    // "npDatetimeMonth", and the message ends with that field name rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
