/*
 * Drives the launcher screen through the helpers of AppTest. Each test launches SplashActivity,
 * waits for the consent dialog tagged "SplashDialog" to show, and clicks accept or refuse.
 * Accepting is expected to store the consent flag and turn a deep link's query into
 * MessageManager's pending message. It must then reach the login guide no sooner than 3000 ms of
 * looper time later. Refusing must exit the process, which assertExits catches. The third test
 * stops the splash while its timed job runs and checks that nothing opens until it resumes.
 */
package com.pelrazo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;

import com.pelrazo.base.util.SharedPreferenceUtils;
import com.pelrazo.framework.push.MessageBean;
import com.pelrazo.framework.push.MessageManager;
import com.pelrazo.login.activity.LibLoginGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Job 1: the app's start from its launcher (consent, splash, deep link), and refusing consent. */
public class LaunchTest extends AppTest {

    /**
     * The current test's Application. Consent flags and started-activity records are read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls through await until the fragment exists, has a dialog and that dialog is showing,
     * failing after 10 s. The one-slot array lets the lambda hand back what it found, since a
     * lambda can only capture effectively final locals.
     */
    private DialogFragment consentOf(SplashActivity splash) {
        DialogFragment[] consent = new DialogFragment[1];
        await(() -> (consent[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashDialog")) != null
                && consent[0].getDialog() != null && consent[0].getDialog().isShowing());
        return consent[0];
    }

    @Test
    public void firstRunAcceptsConsentThenGuideAfterSplashAndKeepsTheDeepLink() {
        // Empties the pending message so that the assertions below see only what this link
        // produced.
        MessageManager.INSTANCE.clearMessage();
        // The numeric parameters (actionType 2, isCatalogue 1, objId 7, subObjId 8) are expected
        // back as ints, and title, target and from as strings.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "pelrazo://JMLink?title=早起&content=明天见&target=https://h5.example/a&actionType=2&isCatalogue=1&objId=7&subObjId=8&from=jmlink"));
        // Makes the VIEW intent explicit, so Robolectric builds SplashActivity with this data.
        link.setClass(app, SplashActivity.class);
        SplashActivity splash = launch(SplashActivity.class, link);

        consentOf(splash).getDialog().findViewById(R.id.btn_confirm).performClick();
        // Robolectric's main-looper clock moves only as the looper is idled, so this reading
        // starts the count of splash time spent after acceptance.
        long accepted = SystemClock.uptimeMillis();

        assertTrue(SharedPreferenceUtils.getValue(app, "hasShowSplashDialog", false));
        MessageBean bean = MessageManager.INSTANCE.getMessageBean();
        assertNotNull(bean);
        assertEquals(2, bean.getActionType());
        assertEquals(7, bean.getObjId());
        assertEquals(8, bean.getSubObjId());
        assertEquals(1, bean.getIsCatalogue());
        assertEquals("早起", bean.getTitle());
        assertEquals("https://h5.example/a", bean.getTarget());
        assertEquals("jmlink", bean.getFrom());

        // The seed's guidePageShowNum is 1 and no guide was taken yet: the guide follows the splash.
        nextActivity(LibLoginGuideActivity.class);
        // nextActivity advances the clock by 50 ms per poll. A guide found after 61 polls gives
        // 3050 ms, which passes, while one started earlier would fail.
        assertTrue(SystemClock.uptimeMillis() - accepted >= 3000);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        DialogFragment consent = consentOf(splash);

        // The refuse click must reach System.exit; assertExits fails the test if it returns
        // normally.
        assertExits(() -> consent.getDialog().findViewById(R.id.tv_refuse).performClick());

        assertTrue(splash.isFinishing());
        // Refusal leaves the consent flag false, so the dialog would show again on the next start.
        assertFalse(SharedPreferenceUtils.getValue(app, "hasShowSplashDialog", false));
    }

    @Test
    public void aLinkWithWordsForNumbersAndALeaveDuringTheSplashStillReachTheGuide() throws Exception {
        MessageManager.INSTANCE.clearMessage();
        // actionType and objId are not numbers. The title must still be parsed and the flow must
        // go on without throwing.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelrazo://JMLink?title=早起&actionType=abc&objId=x"));
        link.setClass(app, SplashActivity.class);
        // Built directly rather than through launch(), so the test holds the controller to pause
        // and resume it. That is also why it is destroyed at the end.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, link).setup();
        SplashActivity splash = controller.get();
        consentOf(splash).getDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("早起", MessageManager.INSTANCE.getMessageBean().getTitle());

        // The user leaves while the splash's three seconds run, and comes back later.
        Field pageJob = SplashActivity.class.getDeclaredField("pageJob");
        // pageJob is private, so it is read by reflection. Waiting until it is non-null ensures
        // the timed job has begun before the user leaves.
        pageJob.setAccessible(true);
        await(() -> {
            try {
                return pageJob.get(splash) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Stopped mid-countdown, then 4000 ms passes, beyond the three seconds. No started
        // activity means the splash does not navigate while stopped.
        controller.pause().stop();
        idleFor(4000);
        assertNull(shadowOf(app).getNextStartedActivity());
        // After coming back the countdown's outcome must still lead to the guide.
        controller.start().resume();
        nextActivity(LibLoginGuideActivity.class);
        controller.pause().stop().destroy();
    }
}
