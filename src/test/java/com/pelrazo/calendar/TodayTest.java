package com.pelrazo.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.calendar.adapter.LibCalendarTimeRightListAdapter;
import com.pelrazo.calendar.databinding.LibCalendarFragmentTodayBinding;
import com.pelrazo.calendar.fragment.LibCalendarTodayFragment;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.data.GlobalData;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.main.LibMainActivity;

import org.junit.Test;

import java.util.Map;

/** Job 9: the Today tab of a logged-in user shows the backend's data. */
public class TodayTest extends AppTest {

    @Test
    public void todayShowsTheUsersCountsAndClassList() {
        UserInfoBean user = loginAs("13800005678");
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        LibCalendarTodayFragment today = (LibCalendarTodayFragment) main.getSupportFragmentManager().findFragmentByTag("0_fragmentTag");
        LibCalendarFragmentTodayBinding view = today.getBinding();

        // Today's classes done of all (none of three), the messages not yet listed, the first day.
        await(() -> "3".contentEquals(view.tvTodayFinishNum.getText())
                && view.rvDayClassList.getAdapter().getItemCount() > 0
                && "10".contentEquals(view.tvMessageNum.getText()));
        assertEquals("0", view.tvTodayTotalNum.getText().toString());
        assertEquals(user.getNickname(), view.tvName.getText().toString());
        await(() -> view.tvStayTime.getText().toString().contains("第1天"));

        // Two of the day's three classes (the new user's plan, habit and course) show until the
        // list is expanded; they run by notice time.
        LibCalendarTimeRightListAdapter classes = (LibCalendarTimeRightListAdapter) view.rvDayClassList.getAdapter();
        assertEquals(2, classes.getItemCount());
        view.ivExpand.performClick();
        assertEquals(3, classes.getItemCount());
        assertEquals("21天早起计划", classes.getData().get(0).getName());
        assertEquals("6:30 起床", classes.getData().get(1).getName());
        assertEquals("时间管理入门课", classes.getData().get(2).getName());

        // Clocking in the plan's task of today marks its class done and counts it, today and this week.
        int week = Integer.parseInt(view.tvWeekFinishNum.getText().toString());
        ApiManager.getInstance().getApiService().planClockOut(Map.of("taskId", 1015, "content", "写好了")).blockingFirst();
        today.onResume();
        await(() -> "1".contentEquals(view.tvTodayTotalNum.getText()) && classes.getData().get(0).getShowStatus() == 3);
        assertEquals(String.valueOf(week + 1), view.tvWeekFinishNum.getText().toString());
    }

    @Test
    public void aRebuiltMainScreenClosesTheRitualGuide() {
        loginAs("13800005680");
        GlobalData.hasShowRitualGuide = false;
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        Fragment today = main.getSupportFragmentManager().findFragmentByTag("0_fragmentTag");
        await(() -> today.getChildFragmentManager().findFragmentByTag("LibCalendarRitualDialog") != null);

        LibMainActivity rebuilt = recreate(main);
        idleFor(500);
        Fragment rebuiltToday = rebuilt.getSupportFragmentManager().findFragmentByTag("0_fragmentTag");
        assertNull(rebuiltToday.getChildFragmentManager().findFragmentByTag("LibCalendarRitualDialog"));
    }
}
