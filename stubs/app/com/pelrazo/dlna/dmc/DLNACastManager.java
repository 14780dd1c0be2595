/*
 * Stand-in for the DLNA casting library (com.pelrazo.dlna), a device-control library that is
 * missing from the tree: the members the app calls. Its search finds no device, so the device
 * listeners are never told of one, nothing is ever casting, and the renderer actions (play, pause,
 * stop, seek) have no renderer to go to and do nothing.
 */
package com.pelrazo.dlna.dmc;

import android.content.Context;

import com.pelrazo.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

public final class DLNACastManager {

    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private ICastInterface.CastEventListener castListener;

    private DLNACastManager() {
    }

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Starts the device search. It finds no device. */
    public void bindCastService(Context context) {
    }

    public void unbindCastService(Context context) {
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener != null && !deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener castListener,
                                        ICastInterface.PlayEventListener playListener,
                                        ICastInterface.PauseEventListener pauseListener,
                                        ICastInterface.StopEventListener stopListener,
                                        ICastInterface.SeekToEventListener seekToListener) {
        this.castListener = castListener;
    }

    public void unregisterActionCallbacks() {
        castListener = null;
    }

    public void registerSubscriptionListener(ICastInterface.ISubscriptionListener listener) {
    }

    /** Casting needs a device from the search, which finds none: the cast fails. */
    public void cast(Device<?, ?, ?> device, Object castObject) {
        if (castListener != null) {
            castListener.onFailed("no cast device");
        }
    }

    public boolean isCasting(Device<?, ?, ?> device) {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(long position) {
    }

    /** No device is casting, so there is no position to read. */
    public void getPositionInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<Object> listener) {
        if (listener != null) {
            listener.onGetInfoResult(null, "no cast device");
        }
    }
}
