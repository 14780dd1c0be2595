/*
 * Binds the directory root-node layout, whose LinearLayout root contains an arrow ImageView, an
 * inner LinearLayout llRoot, and two TextViews for content and a number. bind searches the given
 * tree for the four IDs in field order. The first absent ID leaves the labeled block early, and
 * its recorded name goes into the NullPointerException message. The inflate overloads only produce
 * the view tree and hand it to bind, so the same checks apply whichever entry point is used.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

public final class LibDetailFragmentDirectoryRootNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private LibDetailFragmentDirectoryRootNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llRoot, @NonNull TextView tvContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDetailFragmentDirectoryRootNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDetailFragmentDirectoryRootNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only affects how the root's layout parameters are resolved,
    // since attachToRoot is false.
    View root = inflater.inflate(R.layout.lib_detail_fragment_directory_root_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDetailFragmentDirectoryRootNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      // For example, if the layout lacks both iv_arrow and tv_num, this check fires first and the
      // message ends in ivArrow.
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to pass.
      return new LibDetailFragmentDirectoryRootNodeBinding((LinearLayout) rootView, ivArrow, llRoot,
          tvContent, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
