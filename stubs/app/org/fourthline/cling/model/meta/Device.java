/*
 * Stand-in for Cling's UPnP device model (org.fourthline.cling), which no registry serves: only
 * what the app reads of a discovered device, its details (the friendly name). The DLNA stand-in
 * discovers no device, so nothing creates one while the app runs.
 */
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D extends Device, S> {

    private final DeviceDetails details;

    protected Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
