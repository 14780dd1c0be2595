package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailCampClockActivity;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.bean.detail.TaskInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 27: the camp's final check-in wants the before and after photos. */
public class CampClockTest extends AppTest {

    @Test
    public void theCampCheckInNeedsTheBeforePhoto() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, 1021).navigation();
        LibDetailTaskInfoActivity task = nextActivity(LibDetailTaskInfoActivity.class);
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
}
