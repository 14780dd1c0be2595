/*
 * Binds the lib_mine_activity_feed_back layout: a RelativeLayout root with five buttons, two
 * EditText inputs, a RecyclerView and the top navigation, all exposed as final non-null fields.
 * Callers get an instance from either inflate overload, which inflates the layout and defers to
 * bind, or from bind directly on an existing tree. bind resolves the nine children in alphabetical
 * field order and either returns a complete binding or throws, so no half-filled instance is
 * produced.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibMineActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopNavigationView topNavigation;

  private LibMineActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnFirst, @NonNull Button btnOther,
      @NonNull Button btnSecond, @NonNull Button btnThird, @NonNull EditText etContact,
      @NonNull EditText etDes, @NonNull RecyclerView rvList,
      @NonNull TopNavigationView topNavigation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnFirst = btnFirst;
    this.btnOther = btnOther;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.etContact = etContact;
    this.etDes = etDes;
    this.rvList = rvList;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by bind, typed concretely so callers need no cast.
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout_* attributes have no container to build
   * layout params from, and the view comes back unattached.
   */
  @NonNull
  public static LibMineActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_feed_back, parent, false);
    // parent must be non-null whenever attachToParent is true. The root is added before bind runs,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Example: a tree lacking et_des but holding every earlier view passes the five button checks
    // and etContact, then breaks with missingId set to "etDes". rvList and topNavigation are not
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.btn_first;
      Button btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        missingId = "btnFirst";
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        missingId = "btnOther";
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        missingId = "btnSecond";
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = rootView.findViewById(id);
      if (btnThird == null) {
        missingId = "btnThird";
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        missingId = "etContact";
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        missingId = "etDes";
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.top_navigation;
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        missingId = "topNavigation";
        break missingId;
      }

      // Reached only after nine non-null lookups. The root cast to RelativeLayout is the final
      // requirement.
      return new LibMineActivityFeedBackBinding((RelativeLayout) rootView, btnConfirm, btnFirst,
          btnOther, btnSecond, btnThird, etContact, etDes, rvList, topNavigation);
    }
    // Thrown as NullPointerException with the field name appended, e.g. "Missing required view
    // with ID: btnConfirm" when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
