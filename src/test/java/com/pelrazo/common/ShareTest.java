/*
 * Drives the share page through the app's own routes and checks four things: what its poster
 * shows, that saving the poster writes an image to the gallery, that the WeChat and Weibo buttons
 * only raise a toast when those apps are absent, and that a successful WeChat report closes the
 * page. logIn runs before every test. Each test reaches LibCommonShareActivity either by routing
 * to it directly with a plan id and share type, or by clicking the top-right button on a habit
 * scene or note page. posterShown waits for the poster image before any assertion reads the page.
 */
package com.pelrazo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.action.wxapi.WXEntryActivity;
import com.pelrazo.backend.Backend;
import com.pelrazo.base.constant.SensorsBaseData;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.detail.activity.LibDetailDynamicDetailActivity;
import com.pelrazo.framework.arouter.path.CommonPath;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.arouter.path.HabitPath;
import com.pelrazo.habit.activity.LibHabitListActivity;
import com.pelrazo.habit.activity.LibHabitsSceneDetailActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Issue 6, job 64: the share page's poster, saving it, and the apps that are not there to share to. */
public class ShareTest extends AppTest {

    /**
     * Robolectric's application; its shadow grants permissions, records inserts made through its
     * content resolver and records the activities started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every page opened below is seen by the same logged-in account.
     */
    @Before
    public void logIn() {
        loginAs("13800006464");
    }

    /** The share page opened as a screen of the app opens it (plan 101). */
    private LibCommonShareActivity openPlanShare() {
        // Routes with the current and previous screen names plus share id 101 and the plan share
        // type; nextActivity then picks up the activity this navigation started.
        ARouter.getInstance().build(CommonPath.LIB_COMMON_SHARE_ACTIVITY)
                .withString(CommonPath.CURRENT_ACTIVITY, "计划详情页").withString(CommonPath.PREVIOUS_ACTIVITY, "今天")
                .withInt(CommonPath.SHARE_ID, 101).withString(CommonPath.SHARE_TYPE, CommonPath.SHARE_TYPE_PLAN)
                .navigation();
        return posterShown(nextActivity(LibCommonShareActivity.class));
    }

    /**
     * Returns its argument unchanged once the poster ImageView has a drawable, so callers read the
     * page's texts only after the poster has been drawn.
     */
    private static LibCommonShareActivity posterShown(LibCommonShareActivity share) {
        ImageView poster = share.findViewById(R.id.iv_icon_share);
        await(() -> poster.getDrawable() != null);
        return share;
    }

    /**
     * Reads a TextView's current text as a String; it throws ClassCastException if the id names
     * any other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unwraps the refresh list's RecyclerView and waits until row 0 is bound, because
     * findViewHolderForAdapterPosition returns null until the list has loaded and laid out that
     * row.
     */
    private static View firstRow(Activity activity) {
        RecyclerView list = ((GSUIRefreshList<?>) activity.findViewById(R.id.rv_list)).recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aHabitSharesItsPosterWhichSavesToTheGallery() {
        ARouter.getInstance().build(HabitPath.LIB_HABIT_LIST_ACTIVITY).navigation();
        LibHabitListActivity habits = nextActivity(LibHabitListActivity.class);
        firstRow(habits).performClick();
        // As on a device, the list pauses before the scene page comes up.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(habits);
        LibHabitsSceneDetailActivity scenes = nextActivity(LibHabitsSceneDetailActivity.class);
        // Only waits for the scene list to load, so that the top-right button is clicked with data
        // present.
        firstRow(scenes);
        scenes.findViewById(R.id.iv_right_common_top).performClick();

        LibCommonShareActivity share = posterShown(nextActivity(LibCommonShareActivity.class));
        // The habit route carries its own type and id, shareHabit and 1, rather than the plan
        // values used by openPlanShare.
        assertEquals("shareHabit", share.shareType);
        assertEquals(1, share.shareId);
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_title).getVisibility());
        assertEquals("打卡「早起」习惯", text(share, R.id.tv_sub_title_share));
        assertEquals("邀请你一起加入「早起」", text(share, R.id.tv_bottom_content));
        assertEquals("用户6464", text(share, R.id.tv_name_share));

        // The storage permission is granted before the download tap, since the save writes an
        // image to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.ll_download_share).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // The first insert recorded on the content resolver went to the external images table,
        // which is where the poster was saved.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void aNoteIsSharedByItsOwnId() {
        // A copy-on-write list, because the backend handler adds to it while the test's await
        // reads it.
        List<Map<String, String>> asked = new CopyOnWriteArrayList<>();
        backend.on("share/info", params -> {
            asked.add(params);
            // Answers with an empty payload; only the request parameters matter to this test.
            return Backend.ok(null);
        });
        // Opened from the Today tab, as in the app, whichever test ran before.
        SensorsBaseData.Companion.setPreActivity("今天");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_DYNAMIC_DETAIL_ACTIVITY).withInt(DetailPath.TASK_ID, 3001).navigation();
        LibDetailDynamicDetailActivity note = nextActivity(LibDetailDynamicDetailActivity.class);
        TextView content = note.findViewById(R.id.tv_content);
        await(() -> content.getText().length() > 0);
        note.findViewById(R.id.iv_right_common_top).performClick();
        // No poster wait here; only the request the share page sends is checked.
        nextActivity(LibCommonShareActivity.class);
        // Exactly one share/info request must arrive before its parameters are read.
        await(() -> asked.size() == 1);
        // Note 3001 is of plan 101: the share asks by the note's own id.
        assertEquals("4", asked.get(0).get("scene"));
        assertEquals("3001", asked.get(0).get("noteId"));
    }

    @Test
    public void noShareSucceedsByItselfWeChatAndWeiboReportNoApp() {
        LibCommonShareActivity share = openPlanShare();
        // The plan's poster shows the user who shares it.
        assertEquals("用户6464", text(share, R.id.tv_name_share));
        share.findViewById(R.id.ll_share_wx).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the Moments assertion cannot pass on the toast left by the first
        // WeChat tap.
        ShadowToast.reset();
        share.findViewById(R.id.ll_share_circle).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.ll_share_wei_bo).performClick();
        assertEquals("请安装微博客户端", ShadowToast.getTextOfLatestToast());
        // Gives any delayed work half a second to run before checking that the page stays open and
        // no other activity was started.
        idleFor(500);
        assertFalse(share.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void weChatsReportOfASentShareClosesThePage() {
        LibCommonShareActivity share = openPlanShare();
        // The WeChat callback activity is launched on its own, as WeChat would launch it, and its
        // responses are fed straight into onResp.
        WXEntryActivity weChat = launch(WXEntryActivity.class, new Intent(app, WXEntryActivity.class));
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChat.onResp(cancelled);
        // A cancelled share leaves the page open.
        assertFalse(share.isFinishing());

        WXEntryActivity again = launch(WXEntryActivity.class, new Intent(app, WXEntryActivity.class));
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_OK;
        again.onResp(sent);
        // Closing is not immediate, so it is awaited; the page then reports RESULT_OK to whichever
        // screen opened it.
        await(share::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
    }
}
