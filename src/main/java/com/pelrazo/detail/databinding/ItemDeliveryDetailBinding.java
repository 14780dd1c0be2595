/*
 * Binds the item_delivery_detail layout, exposing its dot image, three text views, progress
 * container and progress line as fields fixed at creation. Callers either inflate, which builds
 * the view tree and hands it to bind, or call bind on a tree they already hold. bind checks the
 * six ids in field order and builds the binding only when all of them are found.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * A view binding for the layout item_delivery_detail.xml.
 */
public final class ItemDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleDot;

  @NonNull
  public final TextView deliveryNumberCopy;

  @NonNull
  public final TextView deliveryStatus;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout progress;

  /**
   * Declared as plain View, so a widget of any type carrying the progress_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View progressLine;

  private ItemDeliveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleDot, @NonNull TextView deliveryNumberCopy,
      @NonNull TextView deliveryStatus, @NonNull TextView deliveryTime,
      @NonNull LinearLayout progress, @NonNull View progressLine) {
    this.rootView = rootView;
    this.circleDot = circleDot;
    this.deliveryNumberCopy = deliveryNumberCopy;
    this.deliveryStatus = deliveryStatus;
    this.deliveryTime = deliveryTime;
    this.progress = progress;
    this.progressLine = progressLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins parent solely through the
    // addView below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the error names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.circle_dot;
      missingId = "circleDot";
      // findViewById infers the declared type, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of breaking to the missing-view error.
      ImageView circleDot = rootView.findViewById(id);
      if (circleDot == null) {
        break missingId;
      }

      id = R.id.delivery_number_copy;
      missingId = "deliveryNumberCopy";
      TextView deliveryNumberCopy = rootView.findViewById(id);
      if (deliveryNumberCopy == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      missingId = "deliveryStatus";
      TextView deliveryStatus = rootView.findViewById(id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      missingId = "deliveryTime";
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      LinearLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_line;
      missingId = "progressLine";
      View progressLine = rootView.findViewById(id);
      if (progressLine == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout.
      return new ItemDeliveryDetailBinding((RelativeLayout) rootView, circleDot,
          deliveryNumberCopy, deliveryStatus, deliveryTime, progress, progressLine);
    }
    // Lookups stop at the first miss, so if both delivery_status and progress were absent, only
    // deliveryStatus is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
