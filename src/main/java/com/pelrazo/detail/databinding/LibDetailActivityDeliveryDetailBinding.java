/*
 * Binds the delivery-detail layout, whose root is a RelativeLayout, to typed fields for its six
 * child views. The inflate overloads inflate lib_detail_activity_delivery_detail and pass the root
 * to bind. bind looks up each child in alphabetical order of field name and throws on the first
 * null. Otherwise it builds the instance through the private constructor, so every field of a
 * constructed instance is non-null.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;
import com.pelrazo.framework.widget.TopNavigationView;

public final class LibDetailActivityDeliveryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only found here, not configured; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView deliveryList;

    @NonNull
    public final TextView deliveryName;

    @NonNull
    public final TextView deliveryNumber;

    @NonNull
    public final TextView deliveryNumberCopy;

    @NonNull
    public final TopNavigationView topNavigation;

    @NonNull
    public final View viewLine;

    private LibDetailActivityDeliveryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView deliveryList, @NonNull TextView deliveryName,
            @NonNull TextView deliveryNumber, @NonNull TextView deliveryNumberCopy,
            @NonNull TopNavigationView topNavigation, @NonNull View viewLine) {
        this.rootView = rootView;
        this.deliveryList = deliveryList;
        this.deliveryName = deliveryName;
        this.deliveryNumber = deliveryNumber;
        this.deliveryNumberCopy = deliveryNumberCopy;
        this.topNavigation = topNavigation;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibDetailActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibDetailActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater still takes layout params
        // from parent but returns the inflated view itself, which bind needs; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.lib_detail_activity_delivery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibDetailActivityDeliveryDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported by name.
        String name;
        // Any null lookup breaks to the throw after this block; for example, if
        // delivery_number_copy is missing, name is "deliveryNumberCopy" and the two lookups after
        // it never run.
        missingId: {
            name = "deliveryList";
            RecyclerView deliveryList = (RecyclerView) rootView.findViewById(R.id.delivery_list);
            if (deliveryList == null) {
                break missingId;
            }

            name = "deliveryName";
            TextView deliveryName = (TextView) rootView.findViewById(R.id.delivery_name);
            if (deliveryName == null) {
                break missingId;
            }

            name = "deliveryNumber";
            TextView deliveryNumber = (TextView) rootView.findViewById(R.id.delivery_number);
            if (deliveryNumber == null) {
                break missingId;
            }

            name = "deliveryNumberCopy";
            TextView deliveryNumberCopy = (TextView) rootView.findViewById(R.id.delivery_number_copy);
            if (deliveryNumberCopy == null) {
                break missingId;
            }

            name = "topNavigation";
            TopNavigationView topNavigation = (TopNavigationView) rootView.findViewById(R.id.top_navigation);
            if (topNavigation == null) {
                break missingId;
            }

            name = "viewLine";
            // Declared as a plain View, so no cast is applied and any view type at view_line is
            // accepted.
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast happens only here, after all six children are found, so a root that is
            // not a RelativeLayout fails with ClassCastException only once every id has matched.
            return new LibDetailActivityDeliveryDetailBinding((RelativeLayout) rootView, deliveryList,
                    deliveryName, deliveryNumber, deliveryNumberCopy, topNavigation, viewLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
