package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import com.pelrazo.framework.bean.detail.TaskInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 27 and 28: the camp's final check-in wants the before and after photos; its result leads to the bounty. */
public class CampClockTest extends AppTest {

    @Test
    public void theCampCheckInNeedsTheBeforePhoto() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, 1021).navigation();
        LibDetailTaskInfoActivity task = nextActivity(LibDetailTaskInfoActivity.class);
        // The task's page is up (its own sticky task event delivered) before the check-in opens.
        await(() -> !task.getSupportFragmentManager().getFragments().isEmpty());
        TaskInfoBean.InfoBean info = new Gson().fromJson(
                "{\"taskId\":1021,\"planId\":101,\"taskName\":\"结营打卡：前后对比\",\"isLast\":1,\"finishType\":1}",
                TaskInfoBean.InfoBean.class);
        DetailPath.Companion.openCampClockActivity(task, info);

        LibDetailCampClockActivity camp = nextActivity(LibDetailCampClockActivity.class);
        ((EditText) camp.findViewById(R.id.et_your_feeling)).setText("二十一天，每天都早起了");
        camp.findViewById(R.id.btn_release).performClick();
        assertEquals("请选择开营前图片", ShadowToast.getTextOfLatestToast());
        assertFalse(camp.isFinishing());
    }

    @Test
    public void theCampResultLeadsToItsBounty() {
        loginAs("13800005678");
        // The check-in's answer as the camp result gets it: the screen is drawn in its colour.
        ClockInBean.InfoBean clockIn = new Gson().fromJson("{\"color\":\"#D70050\",\"certId\":701}", ClockInBean.InfoBean.class);
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY).withInt(DetailPath.PLAN_ID, 101)
                .withParcelable(DetailPath.TASK_INFO, clockIn).navigation();
        LibDetailCampClockSuccessActivity result = nextActivity(LibDetailCampClockSuccessActivity.class);
        TextView bonus = result.findViewById(R.id.btn_view_bonus);
        await(() -> "查看奖励金".contentEquals(bonus.getText()));
        assertEquals("3/21", ((TextView) result.findViewById(R.id.tv_task_num)).getText().toString());
        bonus.performClick();
        LibDetailBountyActivity bounty = nextActivity(LibDetailBountyActivity.class);
        assertEquals(101, bounty.getIntent().getIntExtra(DetailPath.PLAN_ID, 0));
    }
}
