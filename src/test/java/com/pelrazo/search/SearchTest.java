/*
 * Opens search the way a user does, from the main screen's second tab, and checks hot words,
 * history, result tabs and following, against the test backend. openSearch first waits until
 * main's recommend flag equals the recommend field, because search reads that flag as it opens. A
 * test turning recommendations off must therefore seed the backend and set the field before
 * calling it. textViews and texts gather only visible text, which the result assertions read.
 */
package com.pelrazo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.StaticMethodAndFieldKt;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.home.fragment.LibHomeFragment;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.search.activity.LibSearchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 20: search from the Discover bar: hot words, history, result tabs, follow. */
public class SearchTest extends AppTest {

    /** Whether the backend recommends: main asks it (answered on an IO thread), search reads it as it opens. */
    private boolean recommend = true;

    private LibSearchActivity openSearch() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        // The main screen asks the backend on another thread; search must not open before the flag
        // has the expected value.
        await(() -> StaticMethodAndFieldKt.isShowRecommend() == recommend);
        ((TabLayout) main.findViewById(com.pelrazo.main.R.id.tl_bottom_bar_lib_main)).getTabAt(1).select();
        // Gives the selected tab's fragment time to attach before it is looked up by its tag.
        idleFor(300);
        LibHomeFragment home = (LibHomeFragment) main.getSupportFragmentManager().findFragmentByTag("1_fragmentTag");
        home.requireView().findViewById(com.pelrazo.home.R.id.ll_search_lib_home_fragment).performClick();
        return nextActivity(LibSearchActivity.class);
    }

    /**
     * Depth-first, in child order; a view that is not VISIBLE is skipped with its whole subtree,
     * so hidden sections and pages add no text.
     */
    private static List<TextView> textViews(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView tv : textViews(view, new ArrayList<>())) out.add(tv.getText().toString());
        return out;
    }

    /**
     * The layouts holding hot words and history, one child TextView per word.
     */
    private static ViewGroup chips(LibSearchActivity search, int id) {
        return search.findViewById(id);
    }

    @Test
    public void aHotWordSearchesShowsResultsAndIsKeptInHistory() {
        loginAs("13800001111");
        LibSearchActivity search = openSearch();
        ViewGroup hot = chips(search, R.id.fl_hot_recommend);
        // Five hot words arrive from the backend.
        await(() -> hot.getChildCount() == 5);
        assertEquals("早起", ((TextView) hot.getChildAt(0)).getText().toString());

        // Tapping a hot word searches at once and records it in history; both are asserted without
        // waiting.
        hot.getChildAt(0).performClick();
        ViewGroup history = chips(search, R.id.fl_history);
        assertEquals(1, history.getChildCount());
        assertEquals("早起", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_result).getVisibility());
        View results = search.findViewById(R.id.view_pager);
        // The results show both a plan and a user for the word, and the result tabs include all
        // three kinds.
        awaitInTime(() -> texts(results).contains("21天早起计划") && texts(results).contains("早起的鸟"));
        assertTrue(texts(search.findViewById(R.id.tab_layout)).containsAll(List.of("综合", "日课", "用户")));

        // Deleting history hides the whole history section.
        search.findViewById(R.id.tv_delete_history).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void followingAUserShowsInTheNextSearch() {
        loginAs("13800002222");
        LibSearchActivity search = openSearch();
        ((TextView) search.findViewById(R.id.et_search)).setText("早起的鸟");
        search.findViewById(R.id.tv_search).performClick();
        ViewPager pager = search.findViewById(R.id.view_pager);
        awaitInTime(() -> pager.getAdapter() != null);
        // The third result tab holds users; the follow button is searched among its visible text
        // views.
        pager.setCurrentItem(2);
        TextView[] follow = new TextView[1];
        awaitInTime(() -> {
            for (TextView tv : textViews(pager, new ArrayList<>())) {
                if (tv.getId() == R.id.tv_focus_state && "关注".contentEquals(tv.getText())) follow[0] = tv;
            }
            return follow[0] != null;
        });
        follow[0].performClick();
        // On timeout the failure is rethrown with the texts then shown, to help diagnose it.
        try {
            awaitInTime(() -> texts(pager).contains("已关注"));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(pager), e);
        }

        // A second search from a fresh main screen must show the user as already followed, so the
        // follow state comes from the backend.
        LibSearchActivity again = openSearch();
        ((TextView) again.findViewById(R.id.et_search)).setText("早起的鸟");
        again.findViewById(R.id.tv_search).performClick();
        ViewPager pager2 = again.findViewById(R.id.view_pager);
        try {
            awaitInTime(() -> texts(pager2).contains("早起的鸟") && texts(pager2).contains("已关注"));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(pager2), e);
        }
    }

    @Test
    public void hotWordsAreNotFetchedWhenRecommendIsOff() {
        // The backend answers that recommendations are off, and the field makes openSearch wait
        // for that.
        backend.setSeed("search/showRecommend", "{\"show\":0}");
        recommend = false;
        LibSearchActivity search = openSearch();
        // After idling, the hot words section is hidden and holds no chips, so no words were
        // fetched.
        idleFor(1000);
        assertEquals(View.GONE, search.findViewById(R.id.fl_hot_recommend).getVisibility());
        assertEquals(0, chips(search, R.id.fl_hot_recommend).getChildCount());
    }

    @Test
    public void historyIsKeptPerUser() {
        loginAs("13800003333");
        LibSearchActivity search = openSearch();
        ((TextView) search.findViewById(R.id.et_search)).setText("阅读");
        search.findViewById(R.id.tv_search).performClick();
        // The search is added to history straight away.
        assertEquals(1, chips(search, R.id.fl_history).getChildCount());

        // Removing the stored users makes the next login a different user.
        com.pelrazo.framework.greendao.UserManagerService.getInstance().deleteAll();
        loginAs("13800004444");
        LibSearchActivity other = openSearch();
        // The new user's search opens with no history section.
        assertEquals(View.GONE, other.findViewById(R.id.ll_search_history).getVisibility());
    }
}
