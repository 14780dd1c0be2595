/*
 * Drives the habit screens through their routes and HabitPath helpers, then works their views
 * directly. The tests click list rows, toggle weekday cells, confirm the time dialog, send raw
 * touch events to the clock-in view, and pick items from the pause menu and dialogs. Every test
 * first logs in as the seed user. Helpers wait for data that arrives after a screen starts, such
 * as a bound row at an adapter position or a non-empty title, before reading it. What a save or a
 * clock-in changed is checked by opening the same screen again and reading what it shows.
 */
package com.pelrazo.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.framework.arouter.path.HabitPath;
import com.pelrazo.habit.activity.LibHabitAddHabitActivity;
import com.pelrazo.habit.activity.LibHabitCalendarActivity;
import com.pelrazo.habit.activity.LibHabitListActivity;
import com.pelrazo.habit.activity.LibHabitsSceneDetailActivity;
import com.pelrazo.habit.adapter.LibHabitCalendarAdapter;
import com.pelrazo.habit.dialog.LibHabitPauseDialog;
import com.pelrazo.habit.dialog.LibHabitSceneDetailDialog;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Issue 10: jobs 38 (browse habits and scenes), 39 (add or edit a habit) and 40 (track a habit),
 * and the rules they rest on. The seed user has joined scene 101 ("6:30 起床", every day at 06:30,
 * six clock-ins, the last three days in a row); scene 102 is not joined.
 */
public class HabitTest extends AppTest {

    /**
     * Scene ids passed to the add and calendar helpers.
     */
    private static final int JOINED = 101;
    private static final int NOT_JOINED = 102;

    @Before
    public void logIn() {
        loginAs("13800003838");
    }

    // ---- job 38 ----

    @Test
    public void aHabitOpensItsScenesAndEachSceneItsNextStep() {
        ARouter.getInstance().build(HabitPath.LIB_HABIT_LIST_ACTIVITY).navigation();
        LibHabitListActivity habits = nextActivity(LibHabitListActivity.class);
        RecyclerView habitList = listOf(habits);
        View early = row(habitList, 0);
        // row() has already waited for row 0 to bind, so the count is read from a loaded list.
        assertEquals(3, habitList.getAdapter().getItemCount());
        assertEquals("早起", text(early, R.id.tv_title));

        early.performClick();
        LibHabitsSceneDetailActivity scenes = nextActivity(LibHabitsSceneDetailActivity.class);
        RecyclerView sceneList = listOf(scenes);
        // Row 0 is the joined scene and row 1 the one not joined, which decides which screen each
        // click below opens.
        View joined = row(sceneList, 0);
        assertEquals("早起", text(scenes, R.id.tv_title));
        assertEquals(3, sceneList.getAdapter().getItemCount());
        assertEquals("6:30 起床", text(joined, R.id.tv_title));

        // A joined scene opens its calendar, one not joined the page that adds it.
        joined.performClick();
        assertEquals("6:30 起床", text(openedCalendar(), R.id.tv_title));
        row(sceneList, 1).performClick();
        LibHabitAddHabitActivity add = nextActivity(LibHabitAddHabitActivity.class);
        // The add page's title arrives after the page starts, so it is awaited rather than read at
        // once.
        await(() -> "起床喝一杯温水".equals(text(add, R.id.tv_title)));
        assertEquals("早起", text(add, R.id.tv_title_common_top));
        assertEquals("添加习惯", text(add, R.id.tv_add));
    }

    // ---- job 39 ----

    @Test
    public void addingAHabitJoinsItWithTheChosenDaysAndTime() {
        LibHabitAddHabitActivity add = openAddHabit(NOT_JOINED);
        assertEquals("添加习惯", text(add, R.id.tv_add));
        RecyclerView days = add.findViewById(R.id.rv_time);
        // Rows run Monday first, so rows 0 and 2 give the "1010000" checked after saving.
        row(days, 0).performClick(); // 一
        row(days, 2).performClick(); // 三
        add.findViewById(R.id.rl_select_time).performClick();
        // The time dialog is confirmed by its button label without moving the picker. The test
        // needs only a non-empty time and reuses that text when editing.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String time = text(add, R.id.tv_select_time);
        assertFalse(time.isEmpty());

        add.findViewById(R.id.tv_save).performClick();
        LibHabitCalendarActivity calendar = openedCalendar();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Saving closes the add page and opens the calendar of the scene just joined.
        assertTrue(add.isFinishing());
        assertEquals("起床喝一杯温水", text(calendar, R.id.tv_title));
        assertEquals("533人正在坚持", text(calendar, R.id.tv_join_num));

        // Opened again, the page edits what was saved.
        LibHabitAddHabitActivity edit = openAddHabit(NOT_JOINED);
        assertEquals("编辑习惯", text(edit, R.id.tv_add));
        assertEquals(time, text(edit, R.id.tv_select_time));
        assertEquals("1010000", selectedDays(edit));
    }

    @Test
    public void editingAJoinedHabitUpdatesItsDays() {
        LibHabitAddHabitActivity edit = openAddHabit(JOINED);
        assertEquals("编辑习惯", text(edit, R.id.tv_add));
        // The joined scene starts with all seven days selected.
        assertEquals("1111111", selectedDays(edit));
        assertTrue(text(edit, R.id.tv_select_time).endsWith("06:30"));

        // Row 6 is Sunday, the last of the seven cells, so the saved days become "1111110".
        row(edit.findViewById(R.id.rv_time), 6).performClick(); // 日 off
        edit.findViewById(R.id.tv_save).performClick();
        // The page finishes only after the save returns, so the toast is read after waiting for
        // that.
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        assertEquals("1111110", selectedDays(openAddHabit(JOINED)));
    }

    @Test
    public void savingNeedsAtLeastOneDayAndAReminderTime() {
        LibHabitAddHabitActivity add = openAddHabit(NOT_JOINED);
        View save = add.findViewById(R.id.tv_save);
        // Days are checked before time: with nothing picked, the days toast shows and the time is
        // not yet asked for.
        save.performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        // The every-day control selects all seven cells at once.
        add.findViewById(R.id.tv_every_day).performClick();
        assertEquals("1111111", selectedDays(add));
        save.performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // Gives any pending close a chance to run before checking that the page stayed open.
        idleFor(500);
        assertFalse(add.isFinishing());

        // Nothing was joined.
        assertEquals("添加习惯", text(openAddHabit(NOT_JOINED), R.id.tv_add));
    }

    // ---- job 40 ----

    @Test
    public void aLongPressClocksInTodayAndTheCountsGrow() {
        // Seed counts for the joined scene: six clock-ins in total, three of them in a row.
        LibHabitCalendarActivity calendar = openCalendar(JOINED);
        assertEquals("6", text(calendar, R.id.tv_total_clock));
        assertEquals("3", text(calendar, R.id.tv_long_clock));
        // The month's days have come, among which the clock-in marks today.
        await(() -> !monthDays(calendar).isEmpty());
        TextView today = todayCell(calendar);
        // Before clock-in, today's cell text is white; after clock-in it is black85.
        assertEquals(color(R.color.white), today.getCurrentTextColor());

        View clockView = calendar.findViewById(R.id.clock_view);
        // Only ACTION_DOWN is sent, so the press stays held while 1.6 seconds pass and the long
        // press completes. The total goes from 6 to 7 and the streak from 3 to 4, since today
        // follows the three days before it.
        touch(clockView, MotionEvent.ACTION_DOWN);
        idleFor(1_600);
        await(() -> "7".equals(text(calendar, R.id.tv_total_clock)));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(calendar, R.id.tv_long_clock));
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.iv_clock_success).getVisibility());
        // Today is marked clocked in on the calendar.
        assertEquals(color(R.color.black85), todayCell(calendar).getCurrentTextColor());

        // Joda's minusMonths crosses the year boundary, so a run in January expects the previous
        // year followed by "年12月".
        LocalDate lastMonth = new LocalDate().minusMonths(1);
        calendar.findViewById(R.id.iv_pre_month).performClick();
        assertEquals(lastMonth.getYear() + "年" + lastMonth.getMonthOfYear() + "月", text(calendar, R.id.tv_month));
    }

    @Test
    public void aShortPressDoesNotClockIn() {
        LibHabitCalendarActivity calendar = openCalendar(JOINED);
        View clockView = calendar.findViewById(R.id.clock_view);
        touch(clockView, MotionEvent.ACTION_DOWN);
        // Steps the frames without finishing the animation, leaving the press half done.
        runFramesFor(500);
        assertEquals("打卡中", text(calendar, R.id.tv_long_click));
        // Lifting early resets the label, and the count stays at six as checked below.
        touch(clockView, MotionEvent.ACTION_UP);
        assertEquals("长按打卡", text(calendar, R.id.tv_long_click));
        // Nothing was clocked in: opened again, the calendar still counts six.
        assertEquals("6", text(openCalendar(JOINED), R.id.tv_total_clock));

        // The next full press is the first clock-in of the day.
        touch(clockView, MotionEvent.ACTION_DOWN);
        idleFor(1_600);
        await(() -> "7".equals(text(calendar, R.id.tv_total_clock)));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pausingAsksFirstAndHidesTheClockInUntilContinued() {
        LibHabitCalendarActivity calendar = openCalendar(JOINED);
        View clockView = calendar.findViewById(R.id.clock_view);
        assertEquals(View.VISIBLE, clockView.getVisibility());

        TextView pause = menuItem(calendar);
        assertEquals("暂停", pause.getText().toString());
        pause.performClick();
        // Pause first asks through a dialog fragment held by the activity; only confirming it
        // hides the clock-in view.
        LibHabitPauseDialog confirm = (LibHabitPauseDialog) dialogOf(calendar, LibHabitPauseDialog.class);
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> clockView.getVisibility() == View.GONE);

        // The same menu item now reads 继续, and clicking it brings the clock-in view back.
        TextView resume = menuItem(calendar);
        assertEquals("继续", resume.getText().toString());
        resume.performClick();
        await(() -> clockView.getVisibility() == View.VISIBLE);
        assertEquals("长按打卡", text(calendar, R.id.tv_long_click));
    }

    @Test
    public void aSceneWithPlansListsThemBehindItsWarningIcon() {
        // Opens scene detail for habit 1 through the HabitPath helper. Its first scene has plans,
        // and its second scene shows no warning icon.
        HabitPath.Companion.openSceneDetailActivity(RuntimeEnvironment.getApplication(), 1);
        LibHabitsSceneDetailActivity scenes = nextActivity(LibHabitsSceneDetailActivity.class);
        RecyclerView sceneList = listOf(scenes);
        View withPlans = row(sceneList, 0);
        assertEquals(View.GONE, row(sceneList, 1).findViewById(R.id.iv_warning).getVisibility());

        withPlans.findViewById(R.id.iv_warning).performClick();
        LibHabitSceneDetailDialog dialog = (LibHabitSceneDetailDialog) dialogOf(scenes, LibHabitSceneDetailDialog.class);
        View content = dialog.getDialog().getWindow().getDecorView();
        assertEquals("6:30 起床", text(content, R.id.tv_title));
        RecyclerView plans = content.findViewById(R.id.rv_list);
        assertEquals("21天早起计划", text(row(plans, 0), R.id.tv_title));
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private LibHabitCalendarActivity openedCalendar() {
        LibHabitCalendarActivity calendar = nextActivity(LibHabitCalendarActivity.class);
        // The total count is filled only once the scene has loaded, so a non-empty value marks the
        // calendar as ready.
        await(() -> !text(calendar, R.id.tv_total_clock).isEmpty());
        return calendar;
    }

    private static List<?> monthDays(LibHabitCalendarActivity calendar) {
        try {
            // Reads the private adapter by its field name; renaming mCalendarAdapter makes every
            // caller fail with an AssertionError.
            Field adapter = LibHabitCalendarActivity.class.getDeclaredField("mCalendarAdapter");
            adapter.setAccessible(true);
            return ((LibHabitCalendarAdapter) adapter.get(calendar)).getData();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private LibHabitCalendarActivity openCalendar(int sceneId) {
        HabitPath.Companion.openHabitCalendarActivity(RuntimeEnvironment.getApplication(), sceneId);
        return openedCalendar();
    }

    private LibHabitAddHabitActivity openAddHabit(int sceneId) {
        ARouter.getInstance().build(HabitPath.LIB_HABIT_ADD_HABIT_ACTIVITY)
                .withString(HabitPath.TITLE, "早起").withInt(HabitPath.SCENE_ID, sceneId).navigation();
        LibHabitAddHabitActivity add = nextActivity(LibHabitAddHabitActivity.class);
        await(() -> !text(add, R.id.tv_add).isEmpty());
        return add;
    }

    /** The seven weekday cells, Monday first: 1 selected, 0 not. */
    private static String selectedDays(LibHabitAddHabitActivity add) {
        RecyclerView days = add.findViewById(R.id.rv_time);
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // row() awaits each of the seven rows, so the string is built only from bound cells; a
            // selected tv_text gives '1'.
            selected.append(row(days, i).findViewById(R.id.tv_text).isSelected() ? '1' : '0');
        }
        return selected.toString();
    }

    /** Opens the calendar's more menu and gives its pause/continue item. */
    private static TextView menuItem(LibHabitCalendarActivity calendar) {
        calendar.findViewById(R.id.iv_right_common_top).performClick();
        // The latest popup the application has seen is the menu this click opened. Its tv_continue
        // item reads either pause or continue.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu.getContentView().findViewById(R.id.tv_continue);
    }

    private static Object dialogOf(FragmentActivity activity, Class<?> type) {
        Object[] found = new Object[1];
        // Searches the activity's own fragment manager, not any child manager, and keeps the first
        // fragment of the given type.
        await(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return found[0];
    }

    private static TextView todayCell(LibHabitCalendarActivity calendar) {
        TextView[] today = new TextView[1];
        // Searches the month view for the cell reading 今. With several matches the last one
        // visited wins, and with none the result is null.
        findCell(calendar.findViewById(R.id.monthCalendar), today);
        return today[0];
    }

    private static void findCell(View view, TextView[] today) {
        if (view instanceof TextView && "今".contentEquals(((TextView) view).getText())) {
            today[0] = (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findCell(((ViewGroup) view).getChildAt(i), today);
            }
        }
    }

    private static void clickText(View root, String label) {
        // Clicks every matching TextView in the tree, not just the first one.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at the view's centre; recycle returns the event
        // to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Runs the main looper's tasks one by one for a while: each animation frame moves the clock on
     * by itself, so idleFor would run a whole animation at once.
     */
    private static void runFramesFor(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        // The cap of a thousand tasks ends the loop even if the tasks never move the clock to the
        // end time.
        for (int i = 0; i < 1_000 && SystemClock.uptimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    private static RecyclerView listOf(Activity activity) {
        // rv_list is the GSUIRefreshList wrapper; its recyclerView field holds the list itself.
        return ((GSUIRefreshList<?>) activity.findViewById(R.id.rv_list)).recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        await(() -> {
            // The holder is null until that position is laid out, so the wait ends only when a
            // bound row exists.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not just the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
