/*
 * Opens main's tab 1 and checks that the Discover fragment shows the backend's page and then its
 * guide dialogs in a fixed order. openDiscover() routes to main, selects the tab, and finds the
 * fragment by its tag. shown() waits until a dialog fragment of a given type is showing among that
 * fragment's child fragments and returns its dialog. Tests dismiss each guide with its own button,
 * rebuild the activity, replace the backend's page data, and open Discover a second time to check
 * that the guides do not return.
 */
package com.pelrazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.home.dialog.LibHomeBeginnerGuideDialog;
import com.pelrazo.home.dialog.LibHomeFiveTimeGuideDialog;
import com.pelrazo.home.dialog.LibHomeRecommendDialog;
import com.pelrazo.home.fragment.LibHomeFragment;
import com.pelrazo.main.LibMainActivity;

import org.junit.Test;

/** Job 12: the Discover tab (main's tab 1) shows the backend's page and runs its first-run guides in turn. */
public class DiscoverTest extends AppTest {

    private LibHomeFragment openDiscover() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        TabLayout tabs = main.findViewById(com.pelrazo.main.R.id.tl_bottom_bar_lib_main);
        tabs.getTabAt(1).select();
        // Gives the tab switch time to add the fragment before looking it up by tag.
        idleFor(300);
        return (LibHomeFragment) main.getSupportFragmentManager().findFragmentByTag("1_fragmentTag");
    }

    private static <T extends DialogFragment> Dialog shown(Fragment host, Class<T> type) {
        Dialog[] dialog = new Dialog[1];
        awaitInTime(() -> {
            // The guides are child fragments of the home fragment, so the activity's own manager
            // does not list them.
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // An added fragment whose dialog is null or hidden does not count, so the wait
                // ends only once the dialog is on screen.
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    dialog[0] = ((DialogFragment) f).getDialog();
                    return true;
                }
            }
            return false;
        });
        return dialog[0];
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void discoverShowsTheDataThenTheGuidesInSequence() {
        LibHomeFragment home = openDiscover();
        await(() -> "搜索计划、课程或同学".contentEquals(
                ((TextView) home.requireView().findViewById(R.id.tv_search)).getText()));
        assertEquals("早起的人，一天多出两小时",
                ((TextView) home.requireView().findViewById(R.id.tv_subject_title)).getText().toString());

        // Each guide appears only after the one before it is dismissed: first the five-time guide,
        // then the beginner guide, then the recommendation.
        Dialog fiveTime = shown(home, LibHomeFiveTimeGuideDialog.class);
        assertEquals("五种时间", text(fiveTime, R.id.tv_title));
        fiveTime.findViewById(R.id.btn_i_know).performClick();

        Dialog beginner = shown(home, LibHomeBeginnerGuideDialog.class);
        assertEquals("新手指南", text(beginner, R.id.tv_title));
        beginner.findViewById(R.id.sl_ok).performClick();

        Dialog recommend = shown(home, LibHomeRecommendDialog.class);
        recommend.findViewById(R.id.iv_close).performClick();
        idleFor(300);
        assertFalse(recommend.isShowing());
    }

    @Test
    public void aRebuiltMainScreenClosesTheGuideItHadShown() {
        LibHomeFragment home = openDiscover();
        shown(home, LibHomeFiveTimeGuideDialog.class);
        // After recreation the new fragment holds no added five-time guide, so the guide shown
        // before was not restored.
        LibMainActivity rebuilt = recreate((LibMainActivity) home.requireActivity());
        idleFor(500);
        Fragment again = rebuilt.getSupportFragmentManager().findFragmentByTag("1_fragmentTag");
        assertTrue(again.getChildFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof LibHomeFiveTimeGuideDialog && f.isAdded()));
    }

    @Test
    public void discoverWithNoRanksStillShows() {
        // Takes the seed page, empties its rank list and serves that page in its place, so
        // Discover loads with no ranks and shows zero rank tabs.
        JsonObject page = backend.seedData("default/indexV3");
        page.add("rank", new JsonArray());
        backend.setSeed("default/indexV3", page.toString());
        LibHomeFragment home = openDiscover();
        await(() -> "搜索计划、课程或同学".contentEquals(
                ((TextView) home.requireView().findViewById(R.id.tv_search)).getText()));
        idleFor(500);
        View ranks = home.requireView().findViewById(R.id.rank_hot_view_lib_home_fragment);
        assertEquals(0, ((XTabLayout) ranks.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void theGuidesAndTheDailyPopupShowOnlyOnce() {
        LibHomeFragment first = openDiscover();
        shown(first, LibHomeFiveTimeGuideDialog.class).findViewById(R.id.btn_i_know).performClick();
        shown(first, LibHomeBeginnerGuideDialog.class).findViewById(R.id.sl_ok).performClick();
        shown(first, LibHomeRecommendDialog.class).findViewById(R.id.iv_close).performClick();

        // A second main activity brings a fresh fragment. After two seconds it has no child
        // fragments at all, so no guide or popup was added.
        LibHomeFragment again = openDiscover();
        await(() -> "搜索计划、课程或同学".contentEquals(
                ((TextView) again.requireView().findViewById(R.id.tv_search)).getText()));
        idleFor(2000);
        assertTrue(again.getChildFragmentManager().getFragments().isEmpty());
    }
}
