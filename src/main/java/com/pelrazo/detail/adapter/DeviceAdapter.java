/*
 * Keeps an ordered list of discovered devices and binds each row with whether that device is
 * currently being cast to. Registry callbacks add or drop entries through runnables queued to the
 * activity's UI thread, and notify only the changed position. A row tap is reported through the
 * holder to the selection listener.
 */
package com.pelrazo.detail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.detail.R;
import com.pelrazo.dlna.dmc.DLNACastManager;
import com.pelrazo.dlna.dmc.OnDeviceRegistryListener;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the cast devices found on the network. It follows the device search as a registry
 * listener; a tap on a row hands its device to the listener.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> implements OnDeviceRegistryListener {

    private final Activity mActivity;
    private final OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Changed only inside UI-thread runnables and read by the binding methods, so it needs no
     * locking; rows appear in the order devices arrived.
     */
    private final List<Device<?, ?, ?>> mDevices = new ArrayList<>();

    /**
     * A null activity is accepted, but then every registry callback is dropped and the list stays
     * empty.
     */
    public DeviceAdapter(Activity activity, OnItemSelectedListener listener) {
        mActivity = activity;
        mOnItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Device<?, ?, ?> device);
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        // Every holder gets the one listener passed to the adapter.
        return new DeviceHolder(view, mOnItemSelectedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        Device<?, ?, ?> device = mDevices.get(position);
        // Casting state is read at bind time, so a row shows a change only when it is bound again.
        holder.setData(device, DLNACastManager.getInstance().isCasting(device));
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    /**
     * Search callbacks may come off the main thread, so the list changes on the UI thread.
     */
    @Override
    public void onDeviceAdded(final Device<?, ?, ?> device) {
        runOnUiThread(() -> {
            // contains uses the device's equals, so a device reported twice keeps one row; a new
            // row goes at the end, e.g. with 2 devices listed it is inserted at position 2.
            if (!mDevices.contains(device)) {
                mDevices.add(device);
                notifyItemInserted(mDevices.size() - 1);
            }
        });
    }

    @Override
    public void onDeviceRemoved(final Device<?, ?, ?> device) {
        runOnUiThread(() -> {
            // The index is looked up inside the runnable, so it reflects any adds queued before
            // it; an unknown device gives -1 and nothing changes.
            int index = mDevices.indexOf(device);
            if (index >= 0) {
                mDevices.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    private void runOnUiThread(Runnable action) {
        // Without an activity the action is skipped, not run on the calling thread.
        if (mActivity != null) {
            mActivity.runOnUiThread(action);
        }
    }
}
