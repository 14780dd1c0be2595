/*
 * Binds the views of the lib_reward_search_activity layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up fourteen child
 * views and fails on the first one that is absent. The constructor is private and called only from
 * bind, so any instance holds all fourteen views non-null.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.R;

public final class LibRewardSearchActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final RecyclerView guessYouLikeRecycleView;

  @NonNull
  public final TextView guessYouLikeTitle;

  @NonNull
  public final RecyclerView hotSearchRecycleView;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView productRecycleView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView sortComprehensive;

  @NonNull
  public final TopNavigationView topNavigation;

  @NonNull
  public final EditText tvSearch;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private LibRewardSearchActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull RelativeLayout filterLayout, @NonNull AppCompatTextView filterTv,
      @NonNull RecyclerView guessYouLikeRecycleView, @NonNull TextView guessYouLikeTitle,
      @NonNull RecyclerView hotSearchRecycleView, @NonNull TextView hotSearchTitle,
      @NonNull ImageView iconSearch, @NonNull ConstraintLayout llSearch,
      @NonNull RecyclerView productRecycleView, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatTextView sortComprehensive, @NonNull TopNavigationView topNavigation,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.guessYouLikeRecycleView = guessYouLikeRecycleView;
    this.guessYouLikeTitle = guessYouLikeTitle;
    this.hotSearchRecycleView = hotSearchRecycleView;
    this.hotSearchTitle = hotSearchTitle;
    this.iconSearch = iconSearch;
    this.llSearch = llSearch;
    this.productRecycleView = productRecycleView;
    this.searchLayout = searchLayout;
    this.sortComprehensive = sortComprehensive;
    this.topNavigation = topNavigation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRewardSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached; use the three-argument form when the view goes into a
    // known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRewardSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false.
    // LayoutInflater returns the parent itself when attaching, and bind needs the inflated root,
    // so attaching is done by hand below.
    View root = inflater.inflate(R.layout.lib_reward_search_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRewardSearchActivityBinding bind(@NonNull View rootView) {
    // Both are set before each lookup, so after an early break missingId still names the view that
    // was not found; id is kept alongside it, but the message uses only the name.
    int id;
    String missingId;
    // Each lookup either succeeds and falls through to the next, or breaks out of this labeled
    // block to the throw below. Checks run in field order, so only the first absent view is
    // reported. For example, with btn_search and filter_layout present but filter_tv absent, the
    // message ends in "filterTv" and the later views are never looked up.
    missingId: {
      id = R.id.btn_search;
      missingId = "btnSearch";
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id but an unrelated class fails with ClassCastException rather
      // than the missing-view error.
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      missingId = "filterLayout";
      RelativeLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      missingId = "filterTv";
      AppCompatTextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.guess_you_like_recycle_view;
      missingId = "guessYouLikeRecycleView";
      RecyclerView guessYouLikeRecycleView = rootView.findViewById(id);
      if (guessYouLikeRecycleView == null) {
        break missingId;
      }

      id = R.id.guess_you_like_title;
      missingId = "guessYouLikeTitle";
      TextView guessYouLikeTitle = rootView.findViewById(id);
      if (guessYouLikeTitle == null) {
        break missingId;
      }

      id = R.id.hot_search_recycle_view;
      missingId = "hotSearchRecycleView";
      RecyclerView hotSearchRecycleView = rootView.findViewById(id);
      if (hotSearchRecycleView == null) {
        break missingId;
      }

      id = R.id.hot_search_title;
      missingId = "hotSearchTitle";
      TextView hotSearchTitle = rootView.findViewById(id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.icon_search;
      missingId = "iconSearch";
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.product_recycle_view;
      missingId = "productRecycleView";
      RecyclerView productRecycleView = rootView.findViewById(id);
      if (productRecycleView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      missingId = "searchLayout";
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sort_comprehensive;
      missingId = "sortComprehensive";
      AppCompatTextView sortComprehensive = rootView.findViewById(id);
      if (sortComprehensive == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      missingId = "topNavigation";
      TopNavigationView topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the layout
      // root itself to be a RelativeLayout, otherwise a ClassCastException is thrown.
      return new LibRewardSearchActivityBinding((RelativeLayout) rootView, btnSearch,
          filterLayout, filterTv, guessYouLikeRecycleView, guessYouLikeTitle, hotSearchRecycleView,
          hotSearchTitle, iconSearch, llSearch, productRecycleView, searchLayout,
          sortComprehensive, topNavigation, tvSearch);
    }
    // Reachable only through a break, so missingId here always holds the field name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
