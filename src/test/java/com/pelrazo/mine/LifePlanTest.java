/*
 * Logs in a user, sets the bannerType the backend holds for them and taps the Mine tab's life plan
 * entry. Depending on that value, the entry opens the landing page, the plan list or the
 * introduction. The tests then edit and save a plan, create one that needs its first date, delete
 * one, and walk the annual summary through to its share page. After each change they reopen the
 * list with nextList to see what was kept. Toasts are checked with awaitToast, which reports the
 * latest toast when the expected one never appears.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pelrazo.common.activity.LibCommonSummaryShareActivity;
import com.pelrazo.framework.arouter.path.CommonPath;
import com.pelrazo.framework.arouter.path.MinePath;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.framework.widget.TopNavigationView;
import com.pelrazo.mine.activity.LibMineAnnualSummaryActivity;
import com.pelrazo.mine.activity.LibMineAnnualSummaryDataActivity;
import com.pelrazo.mine.activity.LibMineLifePlanActivity;
import com.pelrazo.mine.activity.LibMineLifePlanAndAnnualSummaryActivity;
import com.pelrazo.mine.activity.LibMineLifePlanIntroductionActivity;
import com.pelrazo.mine.activity.LibMineLifePlanListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

/** Jobs 62 and 63: the life plan (introduction, list, edit, save, delete, share) and the annual summary, from the Mine tab. */
public class LifePlanTest extends MineTestSupport {

    /**
     * The family hope of the listed plan, as row 0 of its hope list shows it before the edit.
     */
    private static final String FAMILY = "每周陪家人吃三次晚饭，每年一起旅行一次";

    /** Logs in a user whose Mine entry "一生的计划" leads (bannerType) to the landing (1), the list (2) or the introduction (3), and taps it. */
    private void tapLifePlanEntry(String mobile, int bannerType) {
        UserInfoBean me = loginAs(mobile);
        // The backend's record for this user, found by token, gains bannerType before the Mine tab
        // opens.
        backend.user(Map.of("token", me.getToken())).addProperty("bannerType", bannerType);
        View mine = openMineTab();
        // The wait makes sure the stored user info already holds the new bannerType before the
        // entry is tapped.
        await(() -> UserManagerService.getInstance().getUserInfo().getBannerType() == bannerType);
        mine.findViewById(R.id.ll_life_plan_tool_lib_mine_fragment).performClick();
    }

    /**
     * Taps the top bar's right icon; the tests use it as share on a plan and as the new plan
     * button on the list.
     */
    private static void tapRightIcon(Activity screen) {
        ((TopNavigationView) screen.findViewById(R.id.top_navigation)).getIvRight().performClick();
    }

    private static void awaitToast(String text) {
        try {
            awaitInTime(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("latest toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** The text box of a row of the plan's hope list (0 family … 5 travel). */
    private static EditText hope(LibMineLifePlanActivity plan, int row) {
        RecyclerView hopes = plan.findViewById(R.id.rl_hope);
        // The holder must already be laid out, since findViewHolderForAdapterPosition gives null
        // for a row without one.
        return hopes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_content);
    }

    /** Opens the life plan list anew (as the Mine entry or link type 14 does). */
    private LibMineLifePlanListActivity nextList(Activity from) {
        // Starts a fresh list activity from the given screen; the tests use it to read the plans
        // after a change.
        MinePath.Companion.openLifePlanListActivity(from);
        return nextActivity(LibMineLifePlanListActivity.class);
    }

    @Test
    public void aListedPlanIsShownEditedSavedAndShared() {
        tapLifePlanEntry("13800006201", 2);
        LibMineLifePlanListActivity list = nextActivity(LibMineLifePlanListActivity.class);
        // The listed plan shows its year and its update time.
        awaitShown(root(list), "2024", "更新时间：2024-12-31 21:30");

        list.findViewById(R.id.tv_title).performClick();
        LibMineLifePlanActivity plan = nextActivity(LibMineLifePlanActivity.class);
        awaitShown(root(plan), FAMILY, "06:30", "22:30", "38", "开一家属于自己的小书店。", "健康", "冰岛");
        plan.findViewById(R.id.iv_edit).performClick();
        // Edit mode reveals the save button, and fields are changed only after it appears.
        awaitInTime(() -> plan.findViewById(R.id.sl_save).getVisibility() == View.VISIBLE);
        hope(plan, 0).setText("每周陪家人吃四次晚饭");
        ((EditText) plan.findViewById(R.id.et_dream)).setText("去南极看企鹅");
        // The add item in the going-to-go layout is found by its tag; the input and confirm after
        // it add 南极 as a new place.
        plan.findViewById(R.id.fl_going_to_go).findViewWithTag(LibMineLifePlanActivity.TYPE_TAG_ITEM_ADD).performClick();
        ((EditText) plan.findViewById(R.id.et_input)).setText("南极");
        plan.findViewById(R.id.tv_confirm).performClick();
        plan.findViewById(R.id.sl_save).performClick();
        awaitToast("保存成功");
        // Edited values replace the old ones, while untouched ones such as 06:30 and 冰岛 remain.
        awaitShown(root(plan), "每周陪家人吃四次晚饭", "去南极看企鹅", "06:30", "冰岛", "南极");

        LibMineLifePlanListActivity next = nextList(plan);
        awaitShown(root(next), "2024");
        next.findViewById(R.id.tv_title).performClick();
        LibMineLifePlanActivity again = nextActivity(LibMineLifePlanActivity.class);
        awaitShown(root(again), "每周陪家人吃四次晚饭", "去南极看企鹅", "南极");

        tapRightIcon(again);
        LibCommonSummaryShareActivity share = nextActivity(LibCommonSummaryShareActivity.class);
        assertEquals("shareLifePlanIntroduction", share.getIntent().getStringExtra(CommonPath.SHARE_TYPE));
        // The share page gets the life plan share type and the plan's id, 1.
        assertEquals(1, share.getIntent().getIntExtra(CommonPath.SHARE_ID, 0));
    }

    @Test
    public void theAnnualSummaryAsksTheBirthdayAndShowsItsBoards() {
        tapLifePlanEntry("13800006301", 1);
        LibMineLifePlanAndAnnualSummaryActivity landing = nextActivity(LibMineLifePlanAndAnnualSummaryActivity.class);
        awaitShown(root(landing), "时间是一条河\n我们都在河上行走");
        // Its 4 s timer then stops the background GIF, which Glide loads meanwhile (in real time).
        await(() -> ((ImageView) landing.findViewById(R.id.iv_bg)).getDrawable() instanceof GifDrawable);
        // After the GIF has loaded, the second content becomes visible.
        awaitInTime(() -> landing.findViewById(R.id.ll_second_content).getVisibility() == View.VISIBLE);
        // The greeting names the user.
        assertTrue(texts(root(landing)).stream().anyMatch(t -> t.contains("亲爱的用户6301")));

        tap(root(landing), "看看我的年度总结");
        LibMineAnnualSummaryActivity birthday = nextActivity(LibMineAnnualSummaryActivity.class);
        tap(root(birthday), "确定");
        LibMineAnnualSummaryDataActivity boards = nextActivity(LibMineAnnualSummaryDataActivity.class);
        // Confirming the birthday picker unchanged passes 2001-01-01 to the boards page as time.
        assertEquals("2001-01-01", boards.time);
        awaitInTime(() -> texts(root(boards)).stream().anyMatch(t -> t.startsWith("428 天前")));
        View shareIcon = ((TopNavigationView) boards.findViewById(R.id.top_navigation)).getIvRight();
        // The share icon stays hidden on the first board and appears once the banner reaches item
        // 4, whose board shows 坚持.
        assertEquals(View.GONE, shareIcon.getVisibility());

        ((Banner<?, ?>) boards.findViewById(R.id.page_banner)).setCurrentItem(4);
        awaitInTime(() -> shareIcon.getVisibility() == View.VISIBLE);
        awaitShown(root(boards), "坚持");
        shareIcon.performClick();
        LibCommonSummaryShareActivity share = nextActivity(LibCommonSummaryShareActivity.class);
        assertEquals("shareSummary", share.getIntent().getStringExtra(CommonPath.SHARE_TYPE));

        // The landing page is still running underneath, and its other button opens the
        // introduction.
        tap(root(landing), "写下一生的计划");
        nextActivity(LibMineLifePlanIntroductionActivity.class);
    }

    @Test
    public void aNewPlanIsSavedOnlyWithItsFirstDateAndIsThenListed() throws Exception {
        tapLifePlanEntry("13800006202", 3);
        LibMineLifePlanIntroductionActivity intro = nextActivity(LibMineLifePlanIntroductionActivity.class);
        tap(root(intro), "填写我的计划");
        LibMineLifePlanActivity plan = nextActivity(LibMineLifePlanActivity.class);
        awaitShown(root(plan), "家庭");
        hope(plan, 0).setText("周末带孩子爬山");
        plan.findViewById(R.id.sl_save).performClick();
        // Saving without a first date is refused with a toast.
        awaitToast("请输入最初建立时间");

        // The first-time row opens a date dialog, and confirming it keeps the date it preselects.
        plan.findViewById(R.id.ptv_first_time).findViewById(R.id.ll_time).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Thread.sleep(510); // the button takes one tap per 500 ms (of the wall clock)
        plan.findViewById(R.id.sl_save).performClick();
        awaitToast("保存成功");

        LibMineLifePlanListActivity list = nextList(plan);
        // The new plan is expected under the current calendar year, beside the earlier 2024 plan,
        // two rows in all.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        awaitShown(root(list), year, "2024");
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aDeletedPlanIsGoneFromTheNextListAndTheNewButtonThenOpensABlankPlan() {
        tapLifePlanEntry("13800006203", 2);
        LibMineLifePlanListActivity list = nextActivity(LibMineLifePlanListActivity.class);
        awaitShown(root(list), "2024");
        tapRightIcon(list);
        LibMineLifePlanActivity first = nextActivity(LibMineLifePlanActivity.class);
        // From the list, the right icon opens plan 1 in edit mode.
        assertEquals(1, first.planId);
        assertTrue(first.canEdit);

        // Delete asks for confirmation through a CustomDialogFragment, and confirming removes the
        // 2024 row.
        list.findViewById(R.id.iv_delete).performClick();
        tap(dialog(list, "CustomDialogFragment"), "确认删除");
        awaitGone(root(list), "2024");

        LibMineLifePlanListActivity next = nextList(list);
        // The empty list shows state_message; the null check covers the view not existing before
        // the empty state is set.
        awaitInTime(() -> next.findViewById(R.id.state_message) != null && next.findViewById(R.id.state_message).isShown());
        assertFalse(texts(root(next)).contains("2024"));
        tapRightIcon(next);
        LibMineLifePlanActivity blank = nextActivity(LibMineLifePlanActivity.class);
        // With no plan left, the right icon opens a blank plan with id 0 whose pickers read 请选择.
        assertEquals(0, blank.planId);
        awaitShown(root(blank), "请选择");
    }
}
