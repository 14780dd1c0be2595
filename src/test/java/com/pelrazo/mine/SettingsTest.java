/*
 * Drives the settings area reached from the Mine tab through real clicks under Robolectric,
 * against the test backend: clearing the cache, logging out and deregistering, binding WeChat and
 * a new phone number, the push switches, feedback with a photo, and the About page. Every test
 * logs in its own number with loginAs and then waits for each screen with nextActivity, so the
 * steps must run in the order a user would take them. The helpers build on one another.
 * openSettings is the entry for most tests, confirmNumber does the send-code, type-code and
 * confirm round trip, and verifyOldPhone uses confirmNumber to pass the old-number check before a
 * new number is bound. Results are checked both on screen and in the backend's record of the user.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrazo.action.wxapi.WXEntryActivity;
import com.pelrazo.backend.MineEndpoints;
import com.pelrazo.framework.arouter.path.MinePath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.framework.bean.MessageEvent;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.mine.activity.LibMineAboutCzActivity;
import com.pelrazo.mine.activity.LibMineAccountAndSafeActivity;
import com.pelrazo.mine.activity.LibMineBindPhoneActivity;
import com.pelrazo.mine.activity.LibMineFeedBackActivity;
import com.pelrazo.mine.activity.LibMineHelpCenterActivity;
import com.pelrazo.mine.activity.LibMinePushSettingActivity;
import com.pelrazo.mine.activity.LibMineSettingActivity;
import com.pelrazo.mine.activity.LibMineValidationOldPhoneActivity;
import com.pelrazo.web.LibWebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 48 to 50, 52 and 53: settings, account security, push settings, help and feedback, About. */
public class SettingsTest extends MineTestSupport {

    /**
     * Taps the top-right icon of the Mine tab and returns the settings screen that the tap starts,
     * as nextActivity hands it back.
     */
    private LibMineSettingActivity openSettings() {
        openMineTab().findViewById(R.id.iv_right_lib_mine_fragment).performClick();
        return nextActivity(LibMineSettingActivity.class);
    }

    /** The confirmation dialog now shown, once its title is this question. */
    private static View confirmation(FragmentActivity activity, String question) {
        // Looks up the shown dialog by its fragment tag and fails at once if its title is a
        // different question, so a wrong dialog is caught before any of its buttons is pressed.
        View ask = dialog(activity, "CustomDialogFragment");
        assertEquals(question, ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        return ask;
    }

    /**
     * The backend's record for this user's token. It is null once the token no longer resolves,
     * which the log-out test relies on.
     */
    private JsonObject backendUser(UserInfoBean user) {
        return backend.user(Map.of("token", user.getToken()));
    }

    /** Types the number, has a code texted to it, types that code (or another) and confirms. */
    private void confirmNumber(Activity screen, String mobile, boolean rightCode) {
        ((EditText) screen.findViewById(R.id.et_num)).setText(mobile);
        // The backend records the texted code for each number, and the request is asynchronous, so
        // the code is polled for until it exists.
        screen.findViewById(R.id.tv_send_verification_code).performClick();
        await(() -> MineEndpoints.bindCode(backend, mobile) != null);
        // The code is parsed so that a wrong one can be derived: (code + 1) % 10000, padded to
        // four digits. For example 0427 becomes 0428, and 9999 wraps to 0000, so the wrong code
        // never equals the right one.
        int code = Integer.parseInt(MineEndpoints.bindCode(backend, mobile));
        ((EditText) screen.findViewById(R.id.et_code)).setText(String.format("%04d", rightCode ? code : (code + 1) % 10000));
        // What follows the confirm depends on whether the code matched: the next screen opens, or
        // an error toast is shown.
        screen.findViewById(R.id.btn_confirm).performClick();
    }

    /** From account security: the bound number, verified with its code, leads to binding a new one. */
    private LibMineBindPhoneActivity verifyOldPhone(LibMineAccountAndSafeActivity account, String mobile) {
        // Tapping the bound number opens a bind dialog; its bind button leads to the screen that
        // validates the old number.
        account.findViewById(R.id.tv_phone_num).performClick();
        dialog(account, "LibMineBindPhoneDialog").findViewById(R.id.tv_bind_bind_dialog).performClick();
        // The old number passes with its correct code, which is what opens the screen for binding
        // a new number.
        confirmNumber(nextActivity(LibMineValidationOldPhoneActivity.class), mobile, true);
        return nextActivity(LibMineBindPhoneActivity.class);
    }

    @Test
    public void settingsOfferDeregisteringAndClearTheCache() throws Exception {
        loginAs("13800004801");
        // A 3 KB file in the app's cache directory makes the shown cache size non-zero and gives
        // clearing something to delete.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        LibMineSettingActivity settings = openSettings();
        TextView size = settings.findViewById(R.id.tv_clear_cache);
        awaitShown(root(settings), "注销账号"); // shown when the backend's defaultStatus says so
        // The size label counts the cache, including the file just written, so it must not read
        // zero.
        assertNotEquals("0K", size.getText().toString());

        // Tapping the size clears the cache. Success is judged by the toast, and then by the file
        // being gone.
        size.performClick();
        awaitInTime(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
    }

    @Test
    public void logOutAndDeregisterAskFirstAndLogOutForgetsTheToken() {
        UserInfoBean me = loginAs("13800004802");
        LibMineSettingActivity settings = openSettings();
        // Deregistering is offered but cancelled here, so the account must survive the dialog.
        tap(root(settings), "注销账号");
        confirmation(settings, "确认注销账号吗?").findViewById(R.id.tv_cancel).performClick();
        tap(root(settings), "退出登录");
        View ask = confirmation(settings, "确认退出登录吗?");
        // Waiting half a second gives any request a chance to run; the still-open log-out dialog
        // alone must not end the session, on the backend or locally.
        idleFor(500);
        assertNotNull(backendUser(me));
        assertTrue(UserManagerService.getInstance().hasLogin());

        // Recording of bus events starts before OK is tapped, so the event posted by logging out
        // is captured.
        listenToEvents();
        ask.findViewById(R.id.tv_ok).performClick();
        // Logging out returns to the main screen. After that, the token no longer finds a backend
        // record and no local login remains.
        nextActivity(LibMainActivity.class);
        assertNull(backendUser(me));
        assertFalse(UserManagerService.getInstance().hasLogin());
        // The test expects at least one MessageEvent of type 0 among the captured events.
        assertTrue(events.stream().anyMatch(e -> e instanceof MessageEvent && ((MessageEvent) e).getType() == 0));
    }

    @Test
    public void accountSecurityBindsWeChatAndANewPhone() {
        UserInfoBean me = loginAs("13800004901");
        openSettings().findViewById(R.id.tv_account_and_safe).performClick();
        LibMineAccountAndSafeActivity account = nextActivity(LibMineAccountAndSafeActivity.class);
        TextView phone = account.findViewById(R.id.tv_phone_num);
        TextView weChat = account.findViewById(R.id.tv_wx_name);
        // The bound number shows in full here, and an unbound WeChat shows "未绑定".
        assertEquals("13800004901", phone.getText().toString());
        assertEquals("未绑定", weChat.getText().toString());

        // WeChat: once confirmed, the SDK answers with an auth code through its callback screen.
        weChat.performClick();
        confirmation(account, "确认绑定微信吗?").findViewById(R.id.tv_ok).performClick();
        // A successful SendAuth response is built by hand and delivered to WXEntryActivity's
        // onResp, as the SDK would do, so no WeChat app is needed for binding.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-bind-code";
        launch(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).onResp(auth);
        // The label switches to the name of the bound account once the backend has taken the auth
        // code, and the backend's bindWechat flag then reads 1.
        awaitInTime(() -> "用户4901".contentEquals(weChat.getText()));
        assertEquals(1, backendUser(me).get("bindWechat").getAsInt());

        // The old number is verified first, then the new one is confirmed with its own correct
        // code.
        LibMineBindPhoneActivity bind = verifyOldPhone(account, "13800004901");
        confirmNumber(bind, "13900004901", true);
        // The bind screen finishes on success.
        awaitInTime(bind::isFinishing);
        // Account security then shows the new number with its middle four digits masked:
        // 13900004901 reads 139****4901.
        awaitInTime(() -> "139****4901".contentEquals(phone.getText()));
        assertEquals("13900004901", backendUser(me).get("mobile").getAsString());
    }

    @Test
    public void aNewNumberNeedsTheCodeSentToIt() {
        UserInfoBean me = loginAs("13800004902");
        openSettings().findViewById(R.id.tv_account_and_safe).performClick();
        LibMineBindPhoneActivity bind = verifyOldPhone(nextActivity(LibMineAccountAndSafeActivity.class), "13800004902");
        // A wrong code for the new number must show the error toast, keep the bind screen open and
        // leave the backend's number unchanged.
        confirmNumber(bind, "13900004902", false);
        awaitInTime(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        assertEquals("13800004902", backendUser(me).get("mobile").getAsString());
    }

    @Test
    public void aCodeThatStartsWithZeroVerifiesTheNumber() {
        loginAs("13800004903");
        openSettings().findViewById(R.id.tv_account_and_safe).performClick();
        LibMineAccountAndSafeActivity account = nextActivity(LibMineAccountAndSafeActivity.class);
        account.findViewById(R.id.tv_phone_num).performClick();
        dialog(account, "LibMineBindPhoneDialog").findViewById(R.id.tv_bind_bind_dialog).performClick();
        // The code is typed here directly instead of through confirmNumber, so that it can be
        // chosen to begin with a zero.
        LibMineValidationOldPhoneActivity verify = nextActivity(LibMineValidationOldPhoneActivity.class);
        // Codes are texted at random; one in ten starts with a zero.
        do {
            // Codes are requested through the API service until the backend's latest code starts
            // with "0"; blockingFirst waits for each response, so the check reads the code just
            // sent.
            ApiManager.getInstance().getApiService().sendBind("13800004903", 2).blockingFirst();
        } while (!MineEndpoints.bindCode(backend, "13800004903").startsWith("0"));
        ((EditText) verify.findViewById(R.id.et_num)).setText("13800004903");
        ((EditText) verify.findViewById(R.id.et_code)).setText(MineEndpoints.bindCode(backend, "13800004903"));
        // The code is typed as text, leading zero included; reaching the bind screen shows the
        // zero was not lost between input and check.
        verify.findViewById(R.id.btn_confirm).performClick();
        nextActivity(LibMineBindPhoneActivity.class);
    }

    @Test
    public void pushSettingsShowAndSaveTheSwitches() {
        loginAs("13800005001");
        LibMineSettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_push_setting).performClick();
        LibMinePushSettingActivity push = nextActivity(LibMinePushSettingActivity.class);
        Switch course = push.findViewById(R.id.switch_course_prompt);
        // The switches are filled from the backend: system and clock prompts on, course prompt
        // off.
        awaitInTime(() -> push.getSwitchSystemPrompt().isChecked() && push.getSwitchClockPrompt().isChecked());
        assertFalse(course.isChecked());
        awaitInTime(() -> !ShadowDialog.getLatestDialog().isShowing()); // it saves what it showed

        // The switch is marked pressed, as a touch would leave it, before the click toggles it.
        course.setPressed(true);
        course.performClick();
        // The save runs behind a dialog; it has closed once the new state is stored.
        awaitInTime(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A fresh push-settings screen reads the state back from the backend, so the course switch
        // being on there proves the save.
        MinePath.Companion.openPushSettingActivity(settings);
        LibMinePushSettingActivity again = nextActivity(LibMinePushSettingActivity.class);
        awaitInTime(() -> again.getSwitchCoursePrompt().isChecked());
    }

    @Test
    public void feedbackWithAPhotoReachesTheBackend() throws Exception {
        loginAs("13800005201");
        openMineTab().findViewById(R.id.ll_help_center_lib_mine_fragment).performClick();
        nextActivity(LibMineHelpCenterActivity.class).findViewById(R.id.ll_feedback).performClick();
        LibMineFeedBackActivity feedback = nextActivity(LibMineFeedBackActivity.class);
        // The third type button; the posted type is asserted to be 3 below.
        feedback.findViewById(R.id.btn_third).performClick();
        ((EditText) feedback.findViewById(R.id.et_des)).setText("打卡后日历没有更新");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("wx_reader");

        // A photo picked in the gallery (Matisse answers with its paths).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = feedback.findViewById(R.id.rv_list);
        // The photo list starts with a single cell, which opens the picker.
        await(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // The picker is started for a result; its intent is taken so a result can be sent back to
        // it.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // A 3-byte temp file is returned as the picked photo under the extra the picker answers
        // with.
        File photo = File.createTempFile("calendar", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("matisse_picked_paths", paths));

        // Confirming uploads the photo, then posts the feedback and closes the screen.
        feedback.findViewById(R.id.btn_confirm).performClick();
        awaitInTime(feedback::isFinishing);
        JsonObject posted = MineEndpoints.feedback(backend).get(0);
        assertEquals(3, posted.get("type").getAsInt());
        assertEquals("打卡后日历没有更新", posted.get("desc").getAsString());
        assertEquals("wx_reader", posted.get("contact").getAsString());
        String url = posted.getAsJsonArray("imageUrls").get(0).getAsString();
        // The posted image URL lies under the backend's files path with the feedback-picture
        // prefix and ends with the temp file's name, showing the upload came before the post.
        assertTrue(url, url.startsWith(backend.baseUrl() + "files/cz_feed_back_pic_") && url.endsWith(photo.getName()));
    }

    @Test
    public void aboutShowsTheIntroAndOpensThePrivacyPolicy() {
        loginAs("13800005301");
        openSettings().findViewById(R.id.tv_about_cz).performClick();
        LibMineAboutCzActivity about = nextActivity(LibMineAboutCzActivity.class);
        // The About screen shows the intro heading, its two-line text and the contact heading.
        awaitShown(root(about), "我们是谁", "一个陪你做计划、坚持打卡的应用。\n日课、习惯与奖励，帮你把想做的事做成。", "联系我们");

        about.findViewById(R.id.tv_privacy_policy).performClick();
        LibWebActivity web = nextActivity(LibWebActivity.class);
        // The privacy link opens the web screen with the policy page under the backend's base URL.
        assertEquals(backend.baseUrl() + "pages/privacy.html", web.getIntent().getStringExtra(WebPath.URL));
    }
}
