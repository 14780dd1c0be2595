/*
 * Holds typed references to the eighteen id-bearing child views of the
 * lib_detail_activity_confirm_award layout, whose root must be a LinearLayout. Both inflate
 * overloads inflate that layout and hand the new root to bind. bind looks up each child in turn
 * and passes them, with the root, to the private constructor. It throws as soon as one lookup
 * returns null, so a constructed instance always has every field set. getRoot returns the
 * LinearLayout that bind received.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.base.widget.RoundImageView;
import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

public final class LibDetailActivityConfirmAwardBinding implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts the view it is given to LinearLayout, so a root of
     * any other type fails with ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressHintTitle;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final Button btnConfirmAward;

    @NonNull
    public final RelativeLayout commodityDetail;

    @NonNull
    public final LinearLayout confirmAwardLayout;

    @NonNull
    public final TextView detailAddress;

    /**
     * Typed as the project's RoundImageView, so bind's cast needs the view at iv_pic to be that
     * class or a subclass.
     */
    @NonNull
    public final RoundImageView ivPic;

    @NonNull
    public final ImageView receiverAddressSelectImg;

    @NonNull
    public final TextView receiverName;

    @NonNull
    public final TextView receiverPhoneNumber;

    @NonNull
    public final TextView remarkContent;

    @NonNull
    public final TextView remarkTitle;

    @NonNull
    public final TopNavigationView topNavigation;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking that every argument is non-null; many neighbouring
     * parameters share the TextView type, so a swapped argument in bind's return statement would
     * still compile and the order must be kept in step by hand.
     */
    private LibDetailActivityConfirmAwardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressHintTitle, @NonNull RelativeLayout addressLayout,
            @NonNull View bottomLine, @NonNull Button btnConfirmAward,
            @NonNull RelativeLayout commodityDetail, @NonNull LinearLayout confirmAwardLayout,
            @NonNull TextView detailAddress, @NonNull RoundImageView ivPic,
            @NonNull ImageView receiverAddressSelectImg, @NonNull TextView receiverName,
            @NonNull TextView receiverPhoneNumber, @NonNull TextView remarkContent,
            @NonNull TextView remarkTitle, @NonNull TopNavigationView topNavigation,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addressHintTitle = addressHintTitle;
        this.addressLayout = addressLayout;
        this.bottomLine = bottomLine;
        this.btnConfirmAward = btnConfirmAward;
        this.commodityDetail = commodityDetail;
        this.confirmAwardLayout = confirmAwardLayout;
        this.detailAddress = detailAddress;
        this.ivPic = ivPic;
        this.receiverAddressSelectImg = receiverAddressSelectImg;
        this.receiverName = receiverName;
        this.receiverPhoneNumber = receiverPhoneNumber;
        this.remarkContent = remarkContent;
        this.remarkTitle = remarkTitle;
        this.topNavigation = topNavigation;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view that was passed to bind, unchanged, as ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
     * to produce layout params and the caller must add the view to a hierarchy itself.
     */
    @NonNull
    public static LibDetailActivityConfirmAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibDetailActivityConfirmAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with a non-null parent the inflater still derives
        // layout params from it, but returns the inflated view rather than the parent, and bind
        // needs that view as its root.
        View root = inflater.inflate(R.layout.lib_detail_activity_confirm_award, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws only once the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static LibDetailActivityConfirmAwardBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // Labelled block: every failed lookup breaks out to the throw after it, and only the path
        // where all lookups succeed reaches the return, so the block never falls through.
        missingId: {
            name = "addressHintTitle";
            // Lookups run in alphabetical order of field name and stop at the first null; for
            // example, if tv_price is absent but every earlier view is found, name is "tvPrice" at
            // the break and tvSubtitle and tvTitle are never looked up.
            TextView addressHintTitle = (TextView) rootView.findViewById(R.id.address_hint_title);
            if (addressHintTitle == null) {
                break missingId;
            }

            name = "addressLayout";
            RelativeLayout addressLayout = (RelativeLayout) rootView.findViewById(R.id.address_layout);
            if (addressLayout == null) {
                break missingId;
            }

            name = "bottomLine";
            // Kept as a plain View, so no cast is applied and any view type at bottom_line is
            // accepted.
            View bottomLine = rootView.findViewById(R.id.bottom_line);
            if (bottomLine == null) {
                break missingId;
            }

            name = "btnConfirmAward";
            Button btnConfirmAward = (Button) rootView.findViewById(R.id.btn_confirm_award);
            if (btnConfirmAward == null) {
                break missingId;
            }

            name = "commodityDetail";
            RelativeLayout commodityDetail = (RelativeLayout) rootView.findViewById(R.id.commodity_detail);
            if (commodityDetail == null) {
                break missingId;
            }

            name = "confirmAwardLayout";
            LinearLayout confirmAwardLayout = (LinearLayout) rootView.findViewById(R.id.confirm_award_layout);
            if (confirmAwardLayout == null) {
                break missingId;
            }

            name = "detailAddress";
            TextView detailAddress = (TextView) rootView.findViewById(R.id.detail_address);
            if (detailAddress == null) {
                break missingId;
            }

            name = "ivPic";
            RoundImageView ivPic = (RoundImageView) rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            name = "receiverAddressSelectImg";
            ImageView receiverAddressSelectImg = (ImageView) rootView.findViewById(R.id.receiver_address_select_img);
            if (receiverAddressSelectImg == null) {
                break missingId;
            }

            name = "receiverName";
            TextView receiverName = (TextView) rootView.findViewById(R.id.receiver_name);
            if (receiverName == null) {
                break missingId;
            }

            name = "receiverPhoneNumber";
            TextView receiverPhoneNumber = (TextView) rootView.findViewById(R.id.receiver_phone_number);
            if (receiverPhoneNumber == null) {
                break missingId;
            }

            name = "remarkContent";
            TextView remarkContent = (TextView) rootView.findViewById(R.id.remark_content);
            if (remarkContent == null) {
                break missingId;
            }

            name = "remarkTitle";
            TextView remarkTitle = (TextView) rootView.findViewById(R.id.remark_title);
            if (remarkTitle == null) {
                break missingId;
            }

            name = "topNavigation";
            TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
            if (topNavigation == null) {
                break missingId;
            }

            name = "tvOriginalPrice";
            TextView tvOriginalPrice = (TextView) rootView.findViewById(R.id.tv_original_price);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            name = "tvPrice";
            TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            name = "tvSubtitle";
            TextView tvSubtitle = (TextView) rootView.findViewById(R.id.tv_subtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root is cast here, so a root
            // that is not a LinearLayout throws ClassCastException rather than the
            // NullPointerException below.
            return new LibDetailActivityConfirmAwardBinding((LinearLayout) rootView,
                    addressHintTitle, addressLayout, bottomLine, btnConfirmAward, commodityDetail,
                    confirmAwardLayout, detailAddress, ivPic, receiverAddressSelectImg, receiverName,
                    receiverPhoneNumber, remarkContent, remarkTitle, topNavigation, tvOriginalPrice,
                    tvPrice, tvSubtitle, tvTitle);
        }
        // The appended text is the camel-case field name such as "tvTitle", not the underscore id
        // tv_title; since name is set before each lookup, it always names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
