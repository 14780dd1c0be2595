/*
 * Covers the camp's final check-in page and its result page. openCampClock logs in, opens the task
 * page and waits for its fragments. It then opens the check-in with a task bean parsed from JSON
 * and fills in the feeling text. One test checks that the before photo is required. Another feeds
 * both photo picks back as activity results, fills in weight and waist, releases with the uploads
 * going to a temporary folder, then checks the plan's newest note and the result page's count.
 * openResult opens the result page with a parsed check-in answer, and the last test follows its
 * bounty and certificate buttons.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailBountyActivity;
import com.pelrazo.detail.activity.LibDetailCampClockActivity;
import com.pelrazo.detail.activity.LibDetailCampClockSuccessActivity;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.bean.detail.ClockInBean;
import com.pelrazo.framework.bean.detail.NoteListBean;
import com.pelrazo.framework.bean.detail.TaskInfoBean;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.mine.activity.LibMineCertificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** Jobs 27 and 28: the camp's final check-in with its before and after photos; its result leads to the bounty. */
public class CampClockTest extends AppTest {

    /**
     * A JUnit folder that holds the photo file and the upload directory; it is deleted after each
     * test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The camp's final check-in, opened from its task's page as the task's clock-in button does. */
    private LibDetailCampClockActivity openCampClock() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, 1021).navigation();
        LibDetailTaskInfoActivity task = nextActivity(LibDetailTaskInfoActivity.class);
        // The task's page is up (its own sticky task event delivered) before the check-in opens.
        await(() -> !task.getSupportFragmentManager().getFragments().isEmpty());
        // Parsed with Gson, so only the listed fields are set and every other field keeps its
        // default.
        TaskInfoBean.InfoBean info = new Gson().fromJson(
                "{\"taskId\":1021,\"planId\":101,\"taskName\":\"结营打卡：前后对比\",\"isLast\":1,\"finishType\":1}",
                TaskInfoBean.InfoBean.class);
        DetailPath.Companion.openCampClockActivity(task, info);
        LibDetailCampClockActivity camp = nextActivity(LibDetailCampClockActivity.class);
        ((EditText) camp.findViewById(R.id.et_your_feeling)).setText("二十一天，每天都早起了");
        return camp;
    }

    @Test
    public void theCampCheckInNeedsTheBeforePhoto() {
        LibDetailCampClockActivity camp = openCampClock();
        camp.findViewById(R.id.btn_release).performClick();
        // A release with the feeling filled in but no photos stops at the before-photo check, and
        // the page stays open.
        assertEquals("请选择开营前图片", ShadowToast.getTextOfLatestToast());
        assertFalse(camp.isFinishing());
    }

    @Test
    public void aCheckInWithBothPhotosAndMeasuresIsReleased() throws IOException {
        LibDetailCampClockActivity camp = openCampClock();
        // Camera and storage are granted before the camera buttons are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Image bytes decoded from Base64 are written to camp.png, giving the picker a real file
        // to return.
        File photo = temp.newFile("camp.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGP4tCObJMQwqmFUw/DVAADh4BUfkf/o4AAAAABJRU5ErkJggg=="));
        // Left camera first, then right; each tap starts the picker for a result, which is
        // answered at once.
        for (int camera : new int[] {R.id.rl_left_camera, R.id.rl_right_camera}) {
            camp.findViewById(camera).performClick();
            // The picker (Matisse) answers with the photo's path.
            shadowOf(camp).receiveResult(shadowOf(camp).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("matisse_picked_paths", new ArrayList<>(List.of(photo.getPath()))));
        }
        // Paired arrays: left weight 120, right weight 110, left waistline 80, right waistline 72.
        int[] fields = {R.id.et_left_weight, R.id.et_right_weight, R.id.et_left_waistline, R.id.et_right_waistline};
        String[] values = {"120", "110", "80", "72"};
        for (int i = 0; i < fields.length; i++) ((EditText) camp.findViewById(fields[i])).setText(values[i]);
        // The oss.upload.dir property is set only around the release and cleared in finally, even
        // when the wait fails, so later tests never see it.
        System.setProperty("oss.upload.dir", temp.newFolder("oss").getPath());
        try {
            camp.findViewById(R.id.btn_release).performClick();
            awaitInTime(camp::isFinishing);
        } finally {
            System.clearProperty("oss.upload.dir");
        }
        // The check-in is the plan's newest note, with both photos and the measures.
        NoteListBean.ListBean note = ApiManager.getInstance().getApiService().getNoteList(Map.of("planId", 101))
                .blockingFirst().getData().getList().get(0);
        assertEquals("二十一天，每天都早起了", note.getContent());
        assertEquals(2, note.getImageUrls().size());
        // The after weight is 110, the value typed into the right-hand weight field.
        assertEquals("110", note.getAfterWeight());

        // The camp's result now counts the final check-in and says the challenge succeeded.
        LibDetailCampClockSuccessActivity result = openResult();
        // The count reads 4/21 here against 3/21 in theCampResultLeadsToItsBounty, so the release
        // added one check-in.
        assertEquals("4/21", ((TextView) result.findViewById(R.id.tv_task_num)).getText().toString());
        assertEquals("恭喜你！全勤打卡21天\n挑战成功啦", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The camp result of plan 101 as a check-in opens it, once its plan has loaded. */
    private LibDetailCampClockSuccessActivity openResult() {
        // The check-in's answer as the camp result gets it: the screen is drawn in its colour, and
        // the certificate id is past the 32-bit range.
        ClockInBean.InfoBean clockIn = new Gson().fromJson("{\"color\":\"#D70050\",\"certId\":1937492035008847874}", ClockInBean.InfoBean.class);
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY).withInt(DetailPath.PLAN_ID, 101)
                .withParcelable(DetailPath.TASK_INFO, clockIn).navigation();
        LibDetailCampClockSuccessActivity result = nextActivity(LibDetailCampClockSuccessActivity.class);
        await(() -> "查看奖励金".contentEquals(((TextView) result.findViewById(R.id.btn_view_bonus)).getText()));
        return result;
    }

    @Test
    public void theCampResultLeadsToItsBounty() {
        loginAs("13800005678");
        LibDetailCampClockSuccessActivity result = openResult();
        TextView bonus = result.findViewById(R.id.btn_view_bonus);
        assertEquals("3/21", ((TextView) result.findViewById(R.id.tv_task_num)).getText().toString());
        bonus.performClick();
        LibDetailBountyActivity bounty = nextActivity(LibDetailBountyActivity.class);
        // The bounty page is opened with plan 101 as an int extra.
        assertEquals(101, bounty.getIntent().getIntExtra(DetailPath.PLAN_ID, 0));

        result.findViewById(R.id.btn_view_certification).performClick();
        // The certificate id must reach the certification page as the full long, unchanged from
        // the parsed answer.
        assertEquals(1937492035008847874L, nextActivity(LibMineCertificationActivity.class).cerId);
    }
}
