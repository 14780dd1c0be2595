/*
 * Opens the plan calendar to check its progress and plan name, then asks for leave through the
 * leave page. The leave page's start and end dates are set in a picker dialog. pick gathers the
 * dialog's views with viewsOf and collect, drags the day wheel with touch events when a past date
 * is wanted, and presses the dialog's confirm text. The second test checks that a leave starting
 * before today is refused with a toast and the page stays open.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.widget.wheelview.view.WheelView;
import com.pelrazo.detail.activity.LibDetailLeaveActivity;
import com.pelrazo.detail.activity.LibDetailPlanCalendarActivity;
import com.pelrazo.framework.arouter.path.DetailPath;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 29 and 30: the plan calendar, and asking for leave from it. */
public class CalendarLeaveTest extends AppTest {

    /**
     * Adds views depth-first, each parent before its children, so the list keeps layout order;
     * pick relies on that order to find the third WheelView.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static List<View> viewsOf(Dialog dialog) {
        List<View> views = new ArrayList<>();
        // Walks from the decor view so that every view in the dialog's window is gathered.
        collect(dialog.getWindow().getDecorView(), views);
        return views;
    }

    /** Picks a date in the leave screen's picker, days before today (0: today). */
    private static void pick(LibDetailLeaveActivity leave, int field, int daysBack) {
        leave.findViewById(field).performClick();
        // Takes the picker as the most recent dialog, the one the tap on the date field just
        // opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = viewsOf(picker);
        if (daysBack > 0) {
            // The third WheelView in layout order is the one dragged for the day.
            WheelView day = (WheelView) views.stream().filter(v -> v instanceof WheelView).skip(2).findFirst().get();
            long t = SystemClock.uptimeMillis();
            // The drag is one item height per day; for example, 2 days with 40 px items moves the
            // finger down from y 100 to y 180.
            float step = day.getItemHeight() * daysBack;
            day.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
            day.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
            day.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100 + step, 0));
            // Lets 1.5 s of wall-clock time pass so that the wheel settles on its item before the
            // confirm tap.
            long settled = System.currentTimeMillis() + 1500;
            awaitInTime(() -> System.currentTimeMillis() > settled);
        }
        // The confirm button is found by its 确定 text among the dialog's views.
        views.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText()))
                .findFirst().get().performClick();
    }

    @Test
    public void theCalendarShowsProgressAndALeaveIsTaken() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_PLAN_CALENDAR_ACTIVITY).withInt(DetailPath.PLAN_ID, 101).navigation();
        LibDetailPlanCalendarActivity calendar = nextActivity(LibDetailPlanCalendarActivity.class);
        TextView progress = calendar.findViewById(R.id.tv_progress);
        await(() -> "3/21".contentEquals(progress.getText()));
        assertEquals("21天早起计划", ((TextView) calendar.findViewById(R.id.tv_plan_name)).getText().toString());

        calendar.findViewById(R.id.tv_leave).performClick();
        LibDetailLeaveActivity leave = nextActivity(LibDetailLeaveActivity.class);
        // Start and end both today give a leave of one day, which the tv_day check expects.
        pick(leave, R.id.tv_start_time, 0);
        pick(leave, R.id.tv_end_time, 0);
        assertEquals("1", ((TextView) leave.findViewById(R.id.tv_day)).getText().toString());
        leave.findViewById(R.id.btn_confirm).performClick();
        await(leave::isFinishing);
    }

    @Test
    public void aLeaveCannotStartBeforeToday() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_LEAVE_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, 101).withInt(DetailPath.VACATION_NUM, 3).navigation();
        LibDetailLeaveActivity leave = nextActivity(LibDetailLeaveActivity.class);
        // Start one day back (yesterday) and end today, so the start falls before today.
        pick(leave, R.id.tv_start_time, 1);
        pick(leave, R.id.tv_end_time, 0);
        leave.findViewById(R.id.btn_confirm).performClick();
        // The refusal is awaited as a toast, and the page must not finish.
        await(() -> "开始时间不能早于今天".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(leave.isFinishing());
    }
}
