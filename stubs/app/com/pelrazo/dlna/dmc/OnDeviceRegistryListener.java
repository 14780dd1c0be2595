/*
 * Stand-in for the DLNA casting library (com.pelrazo.dlna), a device-control library that is
 * missing from the tree: the listener told when a renderer appears on or leaves the network.
 */
package com.pelrazo.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
