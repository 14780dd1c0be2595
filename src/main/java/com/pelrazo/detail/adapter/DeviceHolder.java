/*
 * Binds one UPnP device found through Cling to a list row and shows its friendly name. When the
 * row is clicked, it reports the bound device to the adapter's listener.
 */
package com.pelrazo.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.detail.R;

import org.fourthline.cling.model.meta.Device;

public class DeviceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView name;
    private boolean mBinding = false;
    private final DeviceAdapter.OnItemSelectedListener mOnItemSelectedListener;
    private Device<?, ?, ?> mCastDevice;

    DeviceHolder(View itemView, DeviceAdapter.OnItemSelectedListener listener) {
        super(itemView);
        mOnItemSelectedListener = listener;
        itemView.setOnClickListener(this);
        name = itemView.findViewById(R.id.device_name);
    }

    /**
     * A null device returns early, so the row keeps whatever device and name it showed before.
     */
    public void setData(Device<?, ?, ?> castDevice, boolean isSelected) {
        if (castDevice == null) {
            return;
        }

        mBinding = true;
        this.mCastDevice = castDevice;
        name.setText(castDevice.getDetails().getFriendlyName());
        mBinding = false;
    }

    @Override
    public void onClick(View v) {
        // Passes the device from the last successful setData call, which is null if the row was
        // never bound.
        mOnItemSelectedListener.onItemSelected(mCastDevice);
    }
}
