/*
 * Feeds pass-through push payloads to the app's push intent service and follows the notification
 * it posts to the screen its actionType picks. push() wraps a JSON payload in a transmit message,
 * has the service handle it as the push SDK's intent, and returns the first notification posted.
 * tap() takes that notification's saved content intent, checks it is addressed to the same
 * service, and hands it back. Tests vary the login state, whether main is open, and the
 * actionType: 10 leads to the wallet, 13 to fans and follows, and 15 to nothing.
 */
package com.pelrazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelrazo.action.AppTest;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.framework.push.CzPushIntentService;
import com.pelrazo.framework.push.MessageManager;
import com.pelrazo.login.activity.LibLoginActivity;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.mine.activity.LibMineFanAndFocusActivity;
import com.pelrazo.mine.activity.LibMineWalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Job 69: a pushed message shows a notification, and its tap opens the screen its actionType names. */
public class PushTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds one test instance per test, so each test gets a fresh created service. Both
     * push() and tap() call it directly, so handling runs on the test thread.
     */
    private final CzPushIntentService service = Robolectric.buildService(CzPushIntentService.class).create().get();

    /** The push SDK hands the app a pass-through payload; the notification the app shows for it. */
    private Notification push(String payload) {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        service.processOnHandleIntent(service, GTIntentService.newTransmitIntent(app, CzPushIntentService.class, message));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each test posts exactly one push, so the first notification is the one just shown.
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** The user taps the notification: its intent goes to the app's push service, as the system sends it. */
    private void tap(Notification notification) {
        Intent clicked = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap goes back through the push service rather than straight to an activity.
        assertEquals(CzPushIntentService.class.getName(), clicked.getComponent().getClassName());
        service.processOnHandleIntent(service, clicked);
    }

    private LibMainActivity openMain() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        return nextActivity(LibMainActivity.class);
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsScreen() {
        loginAs("13800003333");
        openMain();
        Notification shown = push("{\"actionType\":10,\"title\":\"余额到账\",\"content\":\"充值成功\"}");
        assertEquals("余额到账", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("充值成功", shown.extras.getString(Notification.EXTRA_TEXT));
        tap(shown);
        nextActivity(LibMineWalletActivity.class);
    }

    @Test
    public void aPushThatStartsTheAppOpensItsScreenOnceMainIsUp() {
        loginAs("13800003333");
        // Tapped before main is open: the fans screen starts only once openMain runs.
        tap(push("{\"actionType\":13,\"title\":\"新粉丝\",\"content\":\"有人关注了你\"}"));
        openMain();
        nextActivity(LibMineFanAndFocusActivity.class);
        // The message held until main came up must be gone once it has been used.
        assertNull(MessageManager.INSTANCE.getMessageBean());
    }

    @Test
    public void aPushToAScreenThatNeedsLoginAsksForItFirst() {
        // No login here, so the wallet target (type 10) yields the login screen. The empty queue
        // afterwards shows the wallet did not start alongside it.
        openMain();
        tap(push("{\"actionType\":10,\"title\":\"余额到账\",\"content\":\"充值成功\"}"));
        nextActivity(LibLoginActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUnknownActionTypeOpensNothing() {
        loginAs("13800003333");
        openMain();
        // Type 15 is outside the handled types; the idle gives any late start time to appear
        // before the queue is checked.
        tap(push("{\"actionType\":15,\"title\":\"通知\",\"content\":\"内容\"}"));
        idleFor(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
