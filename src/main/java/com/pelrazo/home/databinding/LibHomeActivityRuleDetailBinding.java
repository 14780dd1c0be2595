/*
 * Binds the rule-detail screen layout, rooted in a ConstraintLayout, to typed fields for a
 * TextView holding the rule content and a TopNavigationView. inflate builds the layout and always
 * returns through bind, which throws naming the first child it cannot find.
 */
package com.pelrazo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.home.R;

public final class LibHomeActivityRuleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TopNavigationView topNavigationView;

  private LibHomeActivityRuleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ruleContent, @NonNull TopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.ruleContent = ruleContent;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the next step adds it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lib_home_activity_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeActivityRuleDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The field name is set before each lookup; a null result breaks out with that name still set,
    // checking ruleContent before topNavigationView.
    missingId: {
      id = R.id.rule_content;
      missingId = "ruleContent";
      TextView ruleContent = (TextView) rootView.findViewById(id);
      if (ruleContent == null) {
        break missingId;
      }

      // This id is the camel-case topNavigationView rather than the top_navigation used by the
      // other screens, so the layout must declare exactly that name.
      id = R.id.topNavigationView;
      missingId = "topNavigationView";
      TopNavigationView topNavigationView = (TopNavigationView) rootView.findViewById(id);
      if (topNavigationView == null) {
        break missingId;
      }

      // Reached once both views are found; the root must be a ConstraintLayout or the cast throws.
      return new LibHomeActivityRuleDetailBinding((ConstraintLayout) rootView, ruleContent,
          topNavigationView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
