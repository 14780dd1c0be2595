/*
 * Binds the item_device layout, whose single required child is the device name text view. inflate
 * builds the tree and defers to bind, which returns the binding or throws if that view is absent.
 */
package com.pelrazo.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrazo.detail.R;

/**
 * A view binding for the layout item_device.xml.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the error names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.device_name;
      missingId = "deviceName";
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast requires the item_device top view to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new ItemDeviceBinding((LinearLayout) rootView, deviceName);
    }
    // Only one lookup exists, so the message can only end in deviceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
