/*
 * Exercises the task detail page and the clock-in it leads to. Tests open a task by id, wait for
 * its lesson fragment (video or audio) to be added, and compare the clock-in button's label: 再次练习
 * once clocked in, or a label starting 补卡 for a missed day. The missed task is clocked in through
 * the regret-pill prompt found with PlanTest.shown, and leave answers the keep-draft question on
 * backing out. Other tests cover a rebuilt page, a refused upload key with RxJava errors
 * collected, a second task page opened from the plan calendar, and an empty casting device list.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.backend.Backend;
import com.pelrazo.detail.activity.LibDetailClockInActivity;
import com.pelrazo.detail.activity.LibDetailDynamicDetailActivity;
import com.pelrazo.detail.activity.LibDetailPlanCalendarActivity;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.detail.dialog.LibDetailRegretMedicinePromptDialog;
import com.pelrazo.detail.fragment.LibDetailTaskInfoAudioFragment;
import com.pelrazo.detail.fragment.LibDetailTaskInfoVideoFragment;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.dialog.CommonTitleDialog;
import com.pelrazo.framework.http.ApiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.detail.dialog.LibDetailDeviceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java.time.LocalDate;

/** Jobs 25, 26, 37 and 67: studying a task, clocking it in (and its draft), and casting its video. */
public class TaskTest extends AppTest {

    /**
     * Unlike the note and plan helpers, this one waits for no content, so callers wait on what
     * they need.
     */
    private LibDetailTaskInfoActivity openTask(int taskId) {
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, taskId).navigation();
        return nextActivity(LibDetailTaskInfoActivity.class);
    }

    private static <T extends Fragment> void awaitFragment(LibDetailTaskInfoActivity task, Class<T> type) {
        // Any added fragment of the type matches, subclasses included, because isInstance is used.
        await(() -> task.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    }

    @Test
    public void aVideoTaskShowsItsLesson() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1014);
        awaitFragment(task, LibDetailTaskInfoVideoFragment.class);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        // For task 1014 the button must already read 再次练习.
        assertEquals("再次练习", clockIn.getText().toString());
    }

    @Test
    public void clockInWaitsForTheListeningTime() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1015);
        awaitFragment(task, LibDetailTaskInfoAudioFragment.class);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        clockIn.performClick();
        // A null from getNextStartedActivity after half a second means the tap opened no page.
        idleFor(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The task a task page shows: "Day<index>｜<name>", once its task has come. */
    private static String taskShown(LibDetailTaskInfoActivity task) {
        TextView name = task.findViewById(R.id.tv_task_name);
        // An absent view gives an empty string, so the await conditions compare it without
        // throwing.
        return name == null ? "" : name.getText().toString();
    }

    @Test
    public void aSecondTaskPageFromThePlanCalendarShowsItsTaskAndBackTheFirstOne() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity first = openTask(1013);
        await(() -> "Day3｜起床后喝一杯温水".equals(taskShown(first)));
        first.findViewById(R.id.tv_plan_calendar).performClick();
        LibDetailPlanCalendarActivity calendar = nextActivity(LibDetailPlanCalendarActivity.class);
        // Today's day (weeks start on Sunday), whose task is 1015.
        LocalDate today = LocalDate.now();
        // This is today's index in a Sunday-first grid of 7 columns, and getValue gives 1 for
        // Monday through 7 for Sunday, so % 7 turns Sunday into 0. For example, a month starting
        // on a Wednesday (3) with today the 10th gives 3 + 10 - 1 = 12, which is row 12 / 7 = 1
        // and column 12 % 7 = 5, a Friday.
        int cell = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + today.getDayOfMonth() - 1;
        // The month view's children are week rows, each holding seven day cells.
        ViewGroup month = calendar.findViewById(R.id.monthCalendar);
        // tv_view being shown is taken as the calendar being ready for a tap.
        await(() -> calendar.findViewById(R.id.tv_view).isShown());
        ((ViewGroup) month.getChildAt(cell / 7)).getChildAt(cell % 7).performClick();
        calendar.findViewById(R.id.tv_view).performClick();

        LibDetailTaskInfoActivity second = nextActivity(LibDetailTaskInfoActivity.class);
        await(() -> "Day5｜写下今天的三件事".equals(taskShown(second)));
        // Backing out of both pages and destroying the finished ones returns to the first task
        // page, which must still show its own task and not the second one's.
        second.onBackPressed();
        calendar.onBackPressed();
        destroyFinished();
        idleFor(500);
        assertEquals("Day3｜起床后喝一杯温水", taskShown(first));
    }

    /** The missed task's clock-in, opened through the regret-pill prompt of its page. */
    private LibDetailClockInActivity clockInWithARegretPill(LibDetailTaskInfoActivity task) {
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        await(() -> clockIn.getText().toString().startsWith("补卡"));
        clockIn.performClick();
        // tv_buy in this prompt is the button that goes on to the clock-in page.
        Dialog prompt = PlanTest.shown(task, LibDetailRegretMedicinePromptDialog.class).getDialog();
        assertEquals("使用一颗后悔药进行补卡", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        prompt.findViewById(R.id.tv_buy).performClick();
        return nextActivity(LibDetailClockInActivity.class);
    }

    /** Back on the clock-in asks whether to keep the draft; the answer's button is pressed. */
    private void leave(LibDetailClockInActivity clock, boolean keepDraft) {
        // Back does not close the page at once. It brings up the keep-draft dialog, and the chosen
        // button is what finishes the page.
        clock.onBackPressed();
        Dialog ask = PlanTest.shown(clock, CommonTitleDialog.class).getDialog();
        assertEquals("是否保存草稿\n将此次编辑内容保留", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(keepDraft ? R.id.btn_confirm : R.id.btn_cancel).performClick();
        assertTrue(clock.isFinishing());
        // Destroying the finished page here means the text shown on the next opening cannot come
        // from this page's views.
        destroyFinished();
    }

    @Test
    public void leavingAClockInKeepsADraftUntilItIsNotSaved() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1013);
        LibDetailClockInActivity clock = clockInWithARegretPill(task);
        ((EditText) clock.findViewById(R.id.et_your_feeling)).setText("写到一半的感受");
        leave(clock, true);

        // The second opening must bring back the kept text, and then a changed text is left
        // without saving.
        EditText feeling = clockInWithARegretPill(task).findViewById(R.id.et_your_feeling);
        await(() -> "写到一半的感受".contentEquals(feeling.getText()));
        feeling.setText("又改了一句");
        // The activity is taken from the field's context because the helper's return value was not
        // kept.
        leave((LibDetailClockInActivity) feeling.getContext(), false);

        EditText empty = clockInWithARegretPill(task).findViewById(R.id.et_your_feeling);
        // The third opening must show an empty field, so the earlier kept draft is gone too, not
        // only the unsaved edit.
        idleFor(500);
        assertEquals("", empty.getText().toString());
    }

    @Test
    public void aRebuiltTaskPageClosesItsRegretPromptAndAsksAgain() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1013);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        await(() -> clockIn.getText().toString().startsWith("补卡"));
        clockIn.performClick();
        PlanTest.shown(task, LibDetailRegretMedicinePromptDialog.class);
        LibDetailTaskInfoActivity rebuilt = recreate(task);
        idleFor(500);
        // The prompt's tag is its simple class name, the same name PlanTest.shown looks up.
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("LibDetailRegretMedicinePromptDialog"));
        clockInWithARegretPill(rebuilt);
    }

    @Test
    public void aMissedTaskClocksInWithARegretPill() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1013);
        LibDetailClockInActivity clock = clockInWithARegretPill(task);
        ((EditText) clock.findViewById(R.id.et_your_feeling)).setText("补上了昨天的温水");
        clock.findViewById(R.id.btn_release).performClick();
        LibDetailDynamicDetailActivity note = nextActivity(LibDetailDynamicDetailActivity.class);
        TextView content = note.findViewById(R.id.tv_content);
        await(() -> "补上了昨天的温水".contentEquals(content.getText()));
        // The clock-in page must be finishing once its note opens showing the typed text.
        assertTrue(clock.isFinishing());
        // The make-up used one of the new user's two pills, and its task page no longer offers it.
        assertEquals(1, ApiManager.getInstance().getApiService().getPillPrice().blockingFirst().getData().getPillNum());
        // The first task page, still alive underneath, must update its own button.
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        await(() -> "再次练习".contentEquals(clockIn.getText()));
    }

    @Test
    public void aClockInWhoseUploadKeyIsRefusedStaysOpen() {
        loginAs("13800005678");
        // The upload-key request to file/stsConfig answers with a failure, so release fails before
        // any upload.
        backend.on("file/stsConfig", params -> Backend.fail(Backend.FAILED, "上传授权失败"));
        LibDetailClockInActivity clock = clockInWithARegretPill(openTask(1013));
        ((EditText) clock.findViewById(R.id.et_your_feeling)).setText("补上了昨天的温水");
        // An error thrown on the main thread would end the app; here it is kept to be checked.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The handler is installed just before the tap and reset to null in finally, so later
        // tests get RxJava's default error handling back.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            clock.findViewById(R.id.btn_release).performClick();
            await(() -> "上传授权失败".equals(ShadowToast.getTextOfLatestToast()));
            // Idling briefly after the toast gives a late error time to reach the handler before
            // crashes is checked.
            idleFor(500);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.isEmpty());
        assertFalse(clock.isFinishing());
    }

    @Test
    public void castingFindsNoDevice() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1014);
        awaitFragment(task, LibDetailTaskInfoVideoFragment.class);
        LibDetailTaskInfoVideoFragment video = (LibDetailTaskInfoVideoFragment) task.getSupportFragmentManager()
                .getFragments().stream().filter(LibDetailTaskInfoVideoFragment.class::isInstance).findFirst().get();
        // The player is awaited before its cast icon is tapped, since the fragment can exist
        // before its player does.
        await(() -> video.getVideoPlayer() != null);
        video.getVideoPlayer().getIvCast().performClick();
        LibDetailDeviceDialog[] devices = new LibDetailDeviceDialog[1];
        // The device dialog lives in the video fragment's child fragment manager, not the
        // activity's, so PlanTest.shown would not find it.
        await(() -> (devices[0] = (LibDetailDeviceDialog) video.getChildFragmentManager()
                .findFragmentByTag("LibDetailDeviceDialog")) != null && devices[0].getDialog() != null
                && devices[0].getDialog().isShowing());
        // A full second of idling passes before the list is read, and an empty adapter must be
        // what the search leaves.
        idleFor(1000);
        RecyclerView list = devices[0].getDialog().findViewById(R.id.rv_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
