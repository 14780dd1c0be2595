/*
 * Stand-in for Cling's UPnP device details (org.fourthline.cling), which no registry serves: the
 * friendly name that a device announces, the one detail the app shows.
 */
package org.fourthline.cling.model.meta;

public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
