/*
 * Stand-in for Cling's AVTransport state (org.fourthline.cling.support), which no registry serves:
 * the states a renderer reports that the app reacts to, each with its UPnP value.
 */
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED("STOPPED"),
    PLAYING("PLAYING"),
    PAUSED_PLAYBACK("PAUSED_PLAYBACK");

    private final String value;

    TransportState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
