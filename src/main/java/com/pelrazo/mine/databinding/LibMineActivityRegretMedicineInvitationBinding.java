/*
 * Binds the lib_mine_activity_regret_medicine_invitation layout to twelve typed view fields under
 * a RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves every field by ID, in the order the fields are declared, and either returns a
 * complete instance or throws on the first ID it cannot find. The constructor is private and all
 * fields are final, so each instance comes from bind and keeps the same views for its whole life.
 */
package com.pelrazo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.mine.R;

public final class LibMineActivityRegretMedicineInvitationBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout rather than the plain View that ViewBinding declares,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvitation;

  @NonNull
  public final Button btnRule;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLeftCommonTop;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlDoubleGet;

  @NonNull
  public final RelativeLayout rlFriendBuy;

  @NonNull
  public final RelativeLayout rlSendInvitation;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final GSUIRefreshList rvList;

  /**
   * This and viewLineRight are plain Views, so bind only checks that their IDs exist, and any View
   * subclass in the layout satisfies them.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewLineRight;

  /**
   * Each field is assigned once here and refers to the very view found in the inflated tree, so
   * changes made through a field show on screen.
   */
  private LibMineActivityRegretMedicineInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvitation, @NonNull Button btnRule, @NonNull CardView cardView,
      @NonNull ImageView ivLeftCommonTop, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlDoubleGet, @NonNull RelativeLayout rlFriendBuy,
      @NonNull RelativeLayout rlSendInvitation, @NonNull RelativeLayout rlTop,
      @NonNull GSUIRefreshList rvList, @NonNull View viewLeftLine, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.btnInvitation = btnInvitation;
    this.btnRule = btnRule;
    this.cardView = cardView;
    this.ivLeftCommonTop = ivLeftCommonTop;
    this.ivPic = ivPic;
    this.rlDoubleGet = rlDoubleGet;
    this.rlFriendBuy = rlFriendBuy;
    this.rlSendInvitation = rlSendInvitation;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.viewLeftLine = viewLeftLine;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMineActivityRegretMedicineInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must put getRoot() into a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMineActivityRegretMedicineInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_mine_activity_regret_medicine_invitation, parent, false);
    // The root joins parent before bind runs, so if bind then throws, the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMineActivityRegretMedicineInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Each assignment casts the found view to the field's type. A view with this ID but of
      // another class throws ClassCastException instead of being reported as missing.
      Button btnInvitation = rootView.findViewById(R.id.btn_invitation);
      if (btnInvitation == null) {
        missingId = "btnInvitation";
        break missingId;
      }
      Button btnRule = rootView.findViewById(R.id.btn_rule);
      if (btnRule == null) {
        missingId = "btnRule";
        break missingId;
      }
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }
      ImageView ivLeftCommonTop = rootView.findViewById(R.id.iv_left_common_top);
      if (ivLeftCommonTop == null) {
        missingId = "ivLeftCommonTop";
        break missingId;
      }
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }
      RelativeLayout rlDoubleGet = rootView.findViewById(R.id.rl_double_get);
      if (rlDoubleGet == null) {
        missingId = "rlDoubleGet";
        break missingId;
      }
      RelativeLayout rlFriendBuy = rootView.findViewById(R.id.rl_friend_buy);
      if (rlFriendBuy == null) {
        missingId = "rlFriendBuy";
        break missingId;
      }
      RelativeLayout rlSendInvitation = rootView.findViewById(R.id.rl_send_invitation);
      if (rlSendInvitation == null) {
        missingId = "rlSendInvitation";
        break missingId;
      }
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }
      // Checks stop at the first absence. If rv_list and view_left_line are both missing, only
      // "rvList" is reported.
      GSUIRefreshList rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }
      View viewLeftLine = rootView.findViewById(R.id.view_left_line);
      if (viewLeftLine == null) {
        missingId = "viewLeftLine";
        break missingId;
      }
      View viewLineRight = rootView.findViewById(R.id.view_line_right);
      if (viewLineRight == null) {
        missingId = "viewLineRight";
        break missingId;
      }
      // The root cast comes last, after all twelve lookups have passed. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new LibMineActivityRegretMedicineInvitationBinding((RelativeLayout) rootView,
          btnInvitation, btnRule, cardView, ivLeftCommonTop, ivPic, rlDoubleGet, rlFriendBuy,
          rlSendInvitation, rlTop, rvList, viewLeftLine, viewLineRight);
    }
    // missingId is assigned only on the break paths, which is why the throw sits after the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
