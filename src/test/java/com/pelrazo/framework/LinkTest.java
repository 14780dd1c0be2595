/*
 * Sends link types through the in-app web page's JavaScript bridge and checks which activity the
 * app starts for each one. bridge() routes to the web activity with a help page served by the test
 * backend and returns the object the page registered on its WebView. opened() takes the next
 * started intent and returns its component class. One test walks a table of link type to expected
 * screen; the other sends unknown types and empty targets and expects no start and a toast.
 */
package com.pelrazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.web.LibWebActivity;
import com.pelrazo.web.R;
import com.pelrazo.web.widget.impl.CzJavascriptInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Job 68: content opened by link type (CommonUtils.setOnClick), here from the web page's JS bridge. */
public class LinkTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The JS bridge of an in-app web page. */
    private CzJavascriptInterface bridge() {
        ARouter.getInstance().build(WebPath.LIB_WEB_ACTIVITY).withString(WebPath.URL, backend.baseUrl() + "pages/help.html").navigation();
        LibWebActivity page = nextActivity(LibWebActivity.class);
        com.tencent.smtt.sdk.WebView view = page.findViewById(R.id.webView);
        // The layout holds the com.tencent.smtt.sdk WebView, so its getView() result is cast to
        // the platform WebView; Robolectric's shadow of that view then gives back the interface
        // added under this name.
        return (CzJavascriptInterface) shadowOf((WebView) view.getView()).getJavascriptInterface("CzJavascriptInterface");
    }

    /** The class of the next screen the app starts. */
    private String opened() {
        Intent[] started = new Intent[1];
        // The condition both takes the next started intent and stores it, so the intent that ended
        // the wait is the one read below. Each take removes that intent from the queue.
        awaitInTime(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    @Test
    public void everyLinkTypeOpensItsScreen() {
        loginAs("13800004444");
        CzJavascriptInterface bridge = bridge();
        // Insertion order runs the types from 1 to 17, so a failure names the first broken type.
        // Types 2, 3 and 8 share one expected screen, and types 7, 9 and 10 are left to the next
        // test.
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(1, "com.pelrazo.web.LibWebActivity");
        screens.put(2, "com.pelrazo.detail.activity.LibDetailPlanActivity");
        screens.put(3, "com.pelrazo.detail.activity.LibDetailPlanActivity");
        screens.put(4, "com.pelrazo.habit.activity.LibHabitsSceneDetailActivity");
        screens.put(5, "com.pelrazo.habit.activity.LibHabitCalendarActivity");
        screens.put(6, "com.pelrazo.web.LibWebYouZanActivity");
        screens.put(8, "com.pelrazo.detail.activity.LibDetailPlanActivity");
        screens.put(11, "com.pelrazo.mine.activity.LibMineLifePlanAndAnnualSummaryActivity");
        screens.put(12, "com.pelrazo.home.activity.LibHomeMiddleBannerDetailActivity");
        screens.put(13, "com.pelrazo.mine.activity.LibMineLifePlanIntroductionActivity");
        screens.put(14, "com.pelrazo.mine.activity.LibMineLifePlanListActivity");
        screens.put(15, "com.pelrazo.mine.activity.LibMineRewardCenterActivity");
        screens.put(16, "com.pelrazo.mine.activity.LibMineRewardPdpActivity");
        screens.put(17, "com.pelrazo.calendar.activity.LibCalendarRitualActivity");
        for (Map.Entry<Integer, String> screen : screens.entrySet()) {
            // Types 1 and 6 expect web screens and get a URL as their target; every other type
            // gets the id "1".
            bridge.navActivity(screen.getKey(), screen.getKey() == 1 || screen.getKey() == 6 ? "https://h5.example/a" : "1");
            // opened() consumes this call's intent, so the next pass sees only what its own call
            // started.
            assertEquals("type " + screen.getKey(), screen.getValue(), opened());
        }
    }

    @Test
    public void anUnknownTypeOrAMissingTargetOpensNothing() {
        loginAs("13800004444");
        CzJavascriptInterface bridge = bridge();
        // These are the types left out of the table in the test above.
        for (int type : new int[] {7, 9, 10}) {
            bridge.navActivity(type, "1");
        }
        // Types 2, 12 and 16 open screens when given "1", but here their targets are empty.
        bridge.navActivity(2, "");
        bridge.navActivity(12, "");
        bridge.navActivity(16, "");
        idleFor(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the latest toast is read, so this shows only that the last call, type 16 with an
        // empty target, raised it.
        assertEquals("target为空", ShadowToast.getTextOfLatestToast());
    }
}
