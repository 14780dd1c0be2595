/*
 * Stand-in for the DLNA casting library (com.pelrazo.dlna), a device-control library that is
 * missing from the tree: the callbacks the app registers with DLNACastManager for the results of
 * cast, play, pause, stop and seek, and for the renderer's transport state.
 */
package com.pelrazo.dlna.dmc.control;

import org.fourthline.cling.support.model.TransportState;

public interface ICastInterface {

    /** Result of one action on the renderer. */
    interface IServiceActionCallback<T> {
        void onSuccess(T result);

        void onFailed(String errMsg);
    }

    /** Result of casting a video to a device: the device's name on success. */
    interface CastEventListener extends IServiceActionCallback<String> {
    }

    interface PlayEventListener extends IServiceActionCallback<Void> {
    }

    interface PauseEventListener extends IServiceActionCallback<Void> {
    }

    interface StopEventListener extends IServiceActionCallback<Void> {
    }

    /** Result of a seek: the position in ms. */
    interface SeekToEventListener extends IServiceActionCallback<Long> {
    }

    /** Answer to a query: the info, or null with the reason. */
    interface GetInfoListener<T> {
        void onGetInfoResult(T info, String errMsg);
    }

    /** The renderer's transport state as it changes. */
    interface ISubscriptionListener {
        void onSubscriptionTransportStateChanged(TransportState event);
    }
}
