/*
 * Stand-in for the Getui push SDK's PushService (com.igexin.sdk), the service in which the SDK
 * keeps its push connection. Only what the app uses: a service for the app to subclass. It
 * connects nowhere and registers no device, so no client id and no message ever arrive from it.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
