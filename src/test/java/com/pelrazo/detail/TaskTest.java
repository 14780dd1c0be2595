package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailClockInActivity;
import com.pelrazo.detail.activity.LibDetailDynamicDetailActivity;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.detail.dialog.LibDetailRegretMedicinePromptDialog;
import com.pelrazo.detail.fragment.LibDetailTaskInfoAudioFragment;
import com.pelrazo.detail.fragment.LibDetailTaskInfoVideoFragment;
import com.pelrazo.framework.arouter.path.DetailPath;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.detail.dialog.LibDetailDeviceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 25, 26 and 37: studying a task, clocking it in, and casting its video. */
public class TaskTest extends AppTest {

    private LibDetailTaskInfoActivity openTask(int taskId) {
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, taskId).navigation();
        return nextActivity(LibDetailTaskInfoActivity.class);
    }

    private static <T extends Fragment> void awaitFragment(LibDetailTaskInfoActivity task, Class<T> type) {
        await(() -> task.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    }

    @Test
    public void aVideoTaskShowsItsLesson() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1014);
        awaitFragment(task, LibDetailTaskInfoVideoFragment.class);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        assertEquals("再次练习", clockIn.getText().toString());
    }

    @Test
    public void clockInWaitsForTheListeningTime() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1015);
        awaitFragment(task, LibDetailTaskInfoAudioFragment.class);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        clockIn.performClick();
        idleFor(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aMissedTaskClocksInWithARegretPill() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1013);
        Button clockIn = task.findViewById(R.id.btn_clock_in);
        await(() -> clockIn.getText().toString().startsWith("补卡"));
        clockIn.performClick();
        Dialog prompt = PlanTest.shown(task, LibDetailRegretMedicinePromptDialog.class).getDialog();
        assertEquals("使用一颗后悔药进行补卡", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        prompt.findViewById(R.id.tv_buy).performClick();

        LibDetailClockInActivity clock = nextActivity(LibDetailClockInActivity.class);
        ((EditText) clock.findViewById(R.id.et_your_feeling)).setText("补上了昨天的温水");
        clock.findViewById(R.id.btn_release).performClick();
        LibDetailDynamicDetailActivity note = nextActivity(LibDetailDynamicDetailActivity.class);
        TextView content = note.findViewById(R.id.tv_content);
        await(() -> "补上了昨天的温水".contentEquals(content.getText()));
        assertTrue(clock.isFinishing());
    }

    @Test
    public void castingFindsNoDevice() {
        loginAs("13800005678");
        LibDetailTaskInfoActivity task = openTask(1014);
        awaitFragment(task, LibDetailTaskInfoVideoFragment.class);
        LibDetailTaskInfoVideoFragment video = (LibDetailTaskInfoVideoFragment) task.getSupportFragmentManager()
                .getFragments().stream().filter(LibDetailTaskInfoVideoFragment.class::isInstance).findFirst().get();
        await(() -> video.getVideoPlayer() != null);
        video.getVideoPlayer().getIvCast().performClick();
        LibDetailDeviceDialog[] devices = new LibDetailDeviceDialog[1];
        await(() -> (devices[0] = (LibDetailDeviceDialog) video.getChildFragmentManager()
                .findFragmentByTag("LibDetailDeviceDialog")) != null && devices[0].getDialog() != null
                && devices[0].getDialog().isShowing());
        idleFor(1000);
        RecyclerView list = devices[0].getDialog().findViewById(R.id.rv_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
