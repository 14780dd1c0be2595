/*
 * Covers the plan detail screen, with each test opening a plan by id through ARouter and logging
 * in first where it acts for a user. Joining and quitting go through dialog fragments, which the
 * shown helpers find by tag in the activity's fragment manager once their dialog is showing;
 * TaskTest reuses those helpers. Paid and unbought plans branch off to an order-list dialog or to
 * the shop page. Rows in the task list and the community tab are found by visible text with
 * withText, then climbed up to the RecyclerView item before a click or a read.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailPlanActivity;
import com.pelrazo.detail.dialog.LibDetailOrderListDialog;
import com.pelrazo.detail.dialog.LibDetailPlanExitDialog;
import com.pelrazo.detail.dialog.LibDetailPlanSettingDialog;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.web.LibWebYouZanActivity;

import android.view.View;
import android.view.ViewGroup;

import com.pelrazo.base.widget.xtablayout.XTabLayout;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;

import org.junit.Test;

/** Jobs 21 to 24: a plan's page, joining and quitting it, its task list and its community. */
public class PlanTest extends AppTest {

    /**
     * The title text appearing is what marks the plan as loaded for callers.
     */
    private LibDetailPlanActivity openPlan(int planId) {
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_PLAN_ACTIVITY).withInt(DetailPath.PLAN_ID, planId).navigation();
        LibDetailPlanActivity plan = nextActivity(LibDetailPlanActivity.class);
        TextView title = plan.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        return plan;
    }

    /**
     * This form looks the dialog up under its class's simple name. Dialogs added under another tag
     * need the three-argument form, as the setting dialog's "join" tag does.
     */
    static <T extends DialogFragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return shown(activity, type, type.getSimpleName());
    }

    static <T extends DialogFragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type, String tag) {
        // A one-slot array lets the lambda hand the fragment out, since a lambda can only capture
        // effectively final locals.
        Object[] found = new Object[1];
        await(() -> {
            found[0] = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // Finding the fragment is not enough. getDialog is null until the dialog is created,
            // and a created dialog may not be showing yet.
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null
                    && ((DialogFragment) found[0]).getDialog().isShowing();
        });
        // Class.cast throws ClassCastException if a fragment of another type sits under the tag.
        return type.cast(found[0]);
    }

    @Test
    public void aPlanShowsItsNameAndJoinCount() {
        LibDetailPlanActivity plan = openPlan(101);
        assertEquals("21天早起计划", ((TextView) plan.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12860人已加入", ((TextView) plan.findViewById(R.id.tv_join_num)).getText().toString());
    }

    @Test
    public void aFreePlanJoinsThroughTheSettingDialog() {
        loginAs("13800005678");
        LibDetailPlanActivity plan = openPlan(103);
        plan.findViewById(R.id.btn_join).performClick();
        // For the free plan, the join button opens the setting dialog directly, under the tag
        // join, and the count changes only after its own join button is pressed.
        Dialog setting = shown(plan, LibDetailPlanSettingDialog.class, "join").getDialog();
        setting.findViewById(R.id.btn_join).performClick();
        // The count is read only after the dialog has closed; 8433 is the count the page must show
        // after joining.
        await(() -> !setting.isShowing());
        TextView joinNum = plan.findViewById(R.id.tv_join_num);
        await(() -> "8433人已加入".contentEquals(joinNum.getText()));
    }

    @Test
    public void quittingWaitsForTheCountdownThenQuits() {
        loginAs("13800005678");
        LibDetailPlanActivity plan = openPlan(101);
        plan.findViewById(R.id.iv_setting).performClick();
        Dialog setting = shown(plan, LibDetailPlanSettingDialog.class, "join").getDialog();
        // For plan 101 the setting dialog must show the exit row before it can be tapped.
        assertTrue(setting.findViewById(R.id.ll_exit_plan).isShown());
        setting.findViewById(R.id.ll_exit_plan).performClick();
        Dialog exit = shown(plan, LibDetailPlanExitDialog.class).getDialog();
        Button confirm = exit.findViewById(R.id.btn_confirm);
        // A disabled button takes no tap (performClick would pass it by); the countdown runs in real seconds.
        assertFalse(confirm.isEnabled());
        awaitInTime(confirm::isEnabled);
        confirm.performClick();
        View join = plan.findViewById(R.id.btn_join);
        // Quitting shows up as the join button becoming visible again on the plan page.
        await(join::isShown);
    }

    @Test
    public void aPaidPlanJoinsWithOneOfItsOrders() {
        loginAs("13800005678");
        LibDetailPlanActivity plan = openPlan(104);
        plan.findViewById(R.id.btn_join).performClick();
        // For the paid plan, the join button opens the order list first, and confirming it leads
        // on to the same setting dialog.
        Dialog orders = shown(plan, LibDetailOrderListDialog.class).getDialog();
        orders.findViewById(R.id.btn_confirm).performClick();
        Dialog setting = shown(plan, LibDetailPlanSettingDialog.class, "join").getDialog();
        setting.findViewById(R.id.btn_join).performClick();
        TextView joinNum = plan.findViewById(R.id.tv_join_num);
        await(() -> "2211人已加入".contentEquals(joinNum.getText()));
    }

    @Test
    public void anUnboughtPlanIsBoughtInTheShop() {
        loginAs("13800005678");
        LibDetailPlanActivity plan = openPlan(108);
        plan.findViewById(R.id.btn_buy).performClick();
        LibWebYouZanActivity shop = nextActivity(LibWebYouZanActivity.class);
        // The shop page must get the plan's own URL, ending in its id 108, under WebPath.URL.
        assertEquals("https://shop.example.com/plan/108", shop.getIntent().getStringExtra(WebPath.URL));
    }

    /** The first view under root showing this text, or null. */
    static View withText(View root, String text) {
        // A TextView matches on a substring of its text, and only if isShown holds, which means it
        // and all its ancestors are visible.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        // Children are searched depth-first in index order, so the first match in layout order
        // wins. A view that is neither a matching TextView nor a group ends its branch with null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTaskListOpensATask() {
        loginAs("13800005678");
        // SHOW_TASK_LIST set to true opens the page on its task list, which the test then reaches
        // by text.
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_PLAN_ACTIVITY).withInt(DetailPath.PLAN_ID, 101)
                .withBoolean(DetailPath.SHOW_TASK_LIST, true).navigation();
        LibDetailPlanActivity plan = nextActivity(LibDetailPlanActivity.class);
        View root = plan.getWindow().getDecorView();
        View[] row = new View[1];
        // The assignment inside the condition keeps the last row found, so it can be used after
        // the wait.
        awaitInTime(() -> (row[0] = withText(root, "起床后喝一杯温水")) != null);
        View item = row[0];
        // This loop climbs from the matched text to the view directly under the RecyclerView. That
        // way the click lands on the whole item rather than on the inner TextView.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        LibDetailTaskInfoActivity task = nextActivity(LibDetailTaskInfoActivity.class);
        // Task 1013 is the one whose row reads 起床后喝一杯温水.
        assertEquals(1013, task.getIntent().getIntExtra(DetailPath.TASK_ID, 0));
    }

    @Test
    public void theCommunityTabShowsThePlansNotes() {
        // firstNote asserts nothing itself; finding the row before the wait ends is the whole
        // check.
        firstNote(openPlan(101));
    }

    /** The row of note 3101 in the plan's community tab. */
    private View firstNote(LibDetailPlanActivity plan) {
        // The community tab is taken to be the last tab, so the tabs are awaited before
        // getTabAt(count - 1) is called.
        XTabLayout tabs = plan.findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() > 0);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        View[] row = new View[1];
        awaitInTime(() -> (row[0] = withText(plan.getWindow().getDecorView(), "第五天，写下了今天的三件事")) != null);
        View item = row[0];
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    @Test
    public void aPraisedNoteCountsThePraise() {
        loginAs("13800005678");
        View note = firstNote(openPlan(101));
        TextView count = note.findViewById(R.id.tv_praise_num);
        // Note 3101 starts at 12 praises, and one tap must make it 13.
        assertEquals("12", count.getText().toString());
        note.findViewById(R.id.iv_praise).performClick();
        await(() -> "13".contentEquals(count.getText()));
        // Opening the plan again and reading a fresh row shows the praise was kept: the count is
        // 13 and the praise icon is selected.
        View again = firstNote(openPlan(101));
        assertEquals("13", ((TextView) again.findViewById(R.id.tv_praise_num)).getText().toString());
        assertTrue(again.findViewById(R.id.iv_praise).isSelected());
    }
}
