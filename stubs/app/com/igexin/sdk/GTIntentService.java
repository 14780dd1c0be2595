/*
 * Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk), the service the SDK starts
 * to hand the app its events on a worker thread: only the callbacks the app overrides. No SDK runs
 * here, so nothing arrives by itself. An intent from newTransmitIntent or
 * newNotificationClickedIntent (stand-in only) hands one event to the subclass the way the SDK
 * would: a pass-through message to onReceiveMessageData, a click on an SDK notification to
 * onNotificationMessageClicked. Any other intent reaches only the subclass's own handling.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    private static final String EXTRA_EVENT = "com.igexin.sdk.EVENT";
    private static final String EXTRA_MESSAGE = "com.igexin.sdk.MESSAGE";
    private static final int EVENT_TRANSMIT = 1;
    private static final int EVENT_NOTIFICATION_CLICKED = 2;

    public GTIntentService() {
        super("GTIntentService");
    }

    /**
     * Stand-in only: the intent that delivers a pass-through message to the given service.
     */
    public static Intent newTransmitIntent(Context context, Class<? extends GTIntentService> service, GTTransmitMessage message) {
        return new Intent(context, service).putExtra(EXTRA_EVENT, EVENT_TRANSMIT).putExtra(EXTRA_MESSAGE, message);
    }

    /**
     * Stand-in only: the intent that reports a click on a notification the SDK showed.
     */
    public static Intent newNotificationClickedIntent(Context context, Class<? extends GTIntentService> service, GTNotificationMessage message) {
        return new Intent(context, service).putExtra(EXTRA_EVENT, EVENT_NOTIFICATION_CLICKED).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        processOnHandleIntent(this, intent);
    }

    /**
     * Dispatches an SDK event carried by the intent to its callback.
     */
    public void processOnHandleIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
            case EVENT_TRANSMIT:
                onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
