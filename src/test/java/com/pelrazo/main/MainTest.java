/*
 * Opens the main screen through the router and checks its four bottom tabs, the double back press
 * that exits, and the update dialog. Tab fragments are found in the fragment manager under the tag
 * "<position>_fragmentTag", and each tab's title is read from its custom view. The update tests
 * seed the backend's "default/update" answer before main opens. They find the dialog by its tag
 * "CommonUpdateAppDialog" and check that a forced update can be neither cancelled nor dismissed.
 * One test also registers a browser for the download URL, so the confirm button's chooser has a
 * target.
 */
package com.pelrazo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.util.SharedPreferenceUtils;
import com.pelrazo.calendar.fragment.LibCalendarTodayFragment;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.framework.dialog.CommonUpdateAppDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: the main screen's tabs and back, and the update dialog. */
public class MainTest extends AppTest {

    /**
     * A type 2 update with a title and a download URL; the URL matches the one the browser is
     * registered for in the first update test.
     */
    private static final String FORCED_UPDATE =
            "{\"type\":2,\"title\":\"发现新版本 2.0\",\"downloadUrl\":\"https://download.app.example/action-2.0.apk\"}";

    /**
     * Robolectric's application, used for the package manager, the preferences and the
     * started-activity checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LibMainActivity openMain() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        return nextActivity(LibMainActivity.class);
    }

    /**
     * Calls onKeyDown directly with a back key press and returns its result; true means main
     * handled the press itself.
     */
    private static boolean back(LibMainActivity main) {
        return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The one-element array lets the lambda keep the fragment it found. The wait ends only when
     * the fragment is attached under its tag and its dialog is showing, because the dialog appears
     * after the update response arrives.
     */
    private static CommonUpdateAppDialog updateDialogOf(LibMainActivity main) {
        CommonUpdateAppDialog[] dialog = new CommonUpdateAppDialog[1];
        await(() -> (dialog[0] = (CommonUpdateAppDialog) main.getSupportFragmentManager()
                .findFragmentByTag("CommonUpdateAppDialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        LibMainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tl_bottom_bar_lib_main);
        FragmentManager fragments = main.getSupportFragmentManager();
        // Tab 0 exists from the start and holds the calendar's today fragment.
        assertTrue(fragments.findFragmentByTag("0_fragmentTag") instanceof LibCalendarTodayFragment);

        String[] titles = {"今天", "发现", "小店", "我的"};
        // Visits tabs 1, 2 and 3 and then returns to 0, so every tab is both shown and later
        // checked as hidden.
        for (int position : new int[] {1, 2, 3, 0}) {
            tabs.getTabAt(position).select();
            // Gives the fragment transaction time to run before the lookup.
            idleFor(300);
            Fragment shown = fragments.findFragmentByTag(position + "_fragmentTag");
            assertNotNull(shown);
            assertFalse(shown.isHidden());
            for (int other = 0; other < 4; other++) {
                Fragment hidden = fragments.findFragmentByTag(other + "_fragmentTag");
                // A tab not yet visited has no fragment (null); a visited tab that is not current
                // must be hidden.
                assertTrue(other == position || hidden == null || hidden.isHidden());
                TextView title = tabs.getTabAt(other).getCustomView().findViewById(R.id.tv_title_lib_main_bottom_bar);
                assertEquals(titles[other], title.getText().toString());
            }
        }
        // The third tab holds the shop fragment.
        assertTrue(fragments.findFragmentByTag("2_fragmentTag") instanceof LibMainShopFragment);

        // The first back press is consumed and only shows the exit toast.
        assertTrue(back(main));
        assertEquals("再按一次离开趁早行动", ShadowToast.getTextOfLatestToast());
        // assertExits from the base class wraps the second press, after which main is finishing.
        assertExits(() -> back(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aForcedUpdateIsShownWithoutCancelAndUpdateOpensABrowser() {
        backend.setSeed("default/update", FORCED_UPDATE);
        // Registers an activity that resolves ACTION_VIEW for the APK URL, so the confirm button
        // has a handler to offer.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        Uri apk = Uri.parse("https://download.app.example/action-2.0.apk");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, apk), browser);

        CommonUpdateAppDialog dialog = updateDialogOf(openMain());
        // A forced update is not cancelable, and its cancel button is gone.
        assertFalse(dialog.isCancelable());
        assertEquals("发现新版本 2.0", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.btn_cancel).getVisibility());

        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirm starts a chooser that wraps a VIEW intent for the download URL.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(apk, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        // The dialog stays open after confirm, so the user cannot continue without updating.
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        // Even right after a cancelled optional update, a forced one shows and stays.
        SharedPreferenceUtils.putValue(app, "updateAppTime", (int) (System.currentTimeMillis() / 1000));
        // updateAppTime now holds the current time in seconds, as after a just-cancelled optional
        // update; the forced seed must still produce the dialog.
        backend.setSeed("default/update", FORCED_UPDATE);
        CommonUpdateAppDialog dialog = updateDialogOf(openMain());

        // Both dismissal routes are tried, the dialog's back handler and a back key-up event,
        // followed by an idle so any dismissal would complete.
        dialog.getDialog().onBackPressed();
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(500);
        assertTrue(dialog.getDialog().isShowing());
        // isAdded shows the fragment stayed attached too, not only its window.
        assertTrue(dialog.isAdded());
    }
}
