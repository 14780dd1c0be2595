/*
 * Drives the login pages through the router and checks what each path leaves behind: the activity
 * result, the user held by UserManagerService and a login MessageEvent in the base class's
 * captured events. The WeChat and phone tests tick the agreement box first. Then they either post
 * the auth code event themselves or read the texted code back from the backend, and they wait
 * until the page is finishing before asserting. The remaining tests cover refusals: no agreement
 * tick, a ten-digit number and a wrong code. The last one checks that a guest is routed to login
 * while the guide route passes through.
 */
package com.pelrazo.login;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.framework.arouter.path.LoginPath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.framework.bean.MessageEvent;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.login.activity.LibLoginActivity;
import com.pelrazo.login.activity.LibLoginGuideActivity;
import com.pelrazo.login.activity.LibLoginPhoneLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6 (WeChat and phone login), and the rules they rest on. */
public class LoginTest extends AppTest {

    /**
     * An eleven-digit number, which the phone login test shows the page accepts; the rejection
     * test uses the same digits minus the last one.
     */
    private static final String MOBILE = "13800001234";

    /**
     * Routes to the login page and returns the activity that nextActivity reports as started, so
     * the caller can tap its views directly.
     */
    private LibLoginActivity openLogin() {
        LoginPath.Companion.openLoginActivity("test");
        return nextActivity(LibLoginActivity.class);
    }

    /**
     * Opens the phone login page on its own, without the login page or its agreement tick, for the
     * tests that only check number and code handling.
     */
    private LibLoginPhoneLoginActivity openPhoneLogin() {
        LoginPath.Companion.openPhoneLoginActivity();
        return nextActivity(LibLoginPhoneLoginActivity.class);
    }

    /**
     * Waits in wall-clock time, for guards that measure real elapsed time rather than the looper's
     * clock; an interruption sets the thread's flag again instead of failing the test.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Peeks without consuming the next activity the application was asked to start; null means no
     * navigation happened.
     */
    private Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Scans the base class's events list for a MessageEvent of type 1; the tests that use it call
     * listenToEvents first so that the list gets filled.
     */
    private boolean loggedIn() {
        return events.stream().anyMatch(e -> e instanceof MessageEvent && ((MessageEvent) e).getType() == 1);
    }

    @Test
    public void weChatLoginStoresTheUserAndReturnsOk() {
        // Listening starts before the page opens, so an event posted during the login is captured.
        listenToEvents();
        LibLoginActivity login = openLogin();
        // iv_select is the agreement tick; loginWaitsForTheAgreementTick shows the login buttons
        // start nothing without it.
        login.findViewById(R.id.iv_select).performClick();
        // The SDK finds no WeChat here: nothing opens and the page waits for the auth code.
        login.findViewById(R.id.btn_wx_login).performClick();
        assertNull(peekStarted());
        assertFalse(login.isFinishing());

        // The code comes back as WXEntryActivity posts it.
        EventBus.getDefault().post(new MessageEvent(10001, "wx-code-5"));
        // Posting type 10001 with a code lets the page finish its login; the assertions below need
        // the page to be finishing first.
        await(login::isFinishing);

        assertEquals(RESULT_OK, shadowOf(login).getResultCode());
        UserInfoBean user = UserManagerService.getInstance().getUserInfo();
        assertEquals("微信用户", user.getNickname());
        // A nonempty token shows the full login response was stored, not only a nickname.
        assertFalse(user.getToken().isEmpty());
        assertTrue(loggedIn());
    }

    @Test
    public void phoneLoginWithTheTextedCodeStoresTheUserWithItsToken() {
        listenToEvents();
        LibLoginActivity login = openLogin();
        login.findViewById(R.id.iv_select).performClick();
        // Phone login runs as a separate page opened for a result; that pending request is read
        // back near the end of this test.
        login.findViewById(R.id.btn_phone_login).performClick();
        LibLoginPhoneLoginActivity phone = nextActivity(LibLoginPhoneLoginActivity.class);

        ((EditText) phone.findViewById(R.id.et_num)).setText(MOBILE);
        TextView send = phone.findViewById(R.id.tv_send_verification_code);
        send.performClick();
        // Once a send goes out, the button disables itself and starts a countdown whose first
        // label shows the full 60 s.
        await(() -> !send.isEnabled());
        assertEquals("重新发送60s", send.getText().toString());
        // The send is asynchronous, so the code is read only after the backend has one on record
        // for this number.
        await(() -> backend.smsCode(MOBILE) != null);

        ((EditText) phone.findViewById(R.id.et_code)).setText(backend.smsCode(MOBILE));
        View loginButton = phone.findViewById(R.id.iv_login);
        // iv_login becomes selected when both the number and the code are filled in.
        assertTrue(loginButton.isSelected());
        loginButton.performClick();
        await(phone::isFinishing);

        assertEquals(RESULT_OK, shadowOf(phone).getResultCode());
        UserInfoBean user = UserManagerService.getInstance().getUserInfo();
        assertEquals(MOBILE, user.getMobile());
        assertNotNull(user.getToken());
        assertFalse(user.getToken().isEmpty());
        // The login page takes the phone page's result and reports the login.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(request, RESULT_OK, null);
        // On that OK, the login page finishes with OK as well, and the login event is then
        // present.
        assertTrue(login.isFinishing());
        assertEquals(RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(loggedIn());
    }

    @Test
    public void loginWaitsForTheAgreementTick() {
        // No listener and no tick: this test only checks that nothing starts.
        LibLoginActivity login = openLogin();
        View prompt = login.findViewById(R.id.tv_prompt);
        login.findViewById(R.id.btn_wx_login).performClick();
        // Tapping a login button without the tick makes tv_prompt visible.
        assertEquals(View.VISIBLE, prompt.getVisibility());
        login.findViewById(R.id.btn_phone_login).performClick();
        // The test idles the looper, waits past the wall-clock tap guard and idles again, so a
        // delayed navigation would have started before the checks below.
        idleFor(500);
        sleep(300);
        idleFor(500);
        assertNull(peekStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aNumberThePhonePageRejectsGetsItsPromptAndNoCode() {
        LibLoginPhoneLoginActivity phone = openPhoneLogin();
        ((EditText) phone.findViewById(R.id.et_num)).setText("1380000123");
        TextView send = phone.findViewById(R.id.tv_send_verification_code);
        send.performClick();
        // Sleeping and then idling gives a send time to reach the backend and to raise its toast.
        sleep(500);
        idleFor(1_000);

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
        // Null from the backend shows that no code was requested for this number.
        assertNull(backend.smsCode("1380000123"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        LibLoginPhoneLoginActivity phone = openPhoneLogin();
        ((EditText) phone.findViewById(R.id.et_num)).setText(MOBILE);
        TextView send = phone.findViewById(R.id.tv_send_verification_code);
        send.performClick();
        await(() -> backend.smsCode(MOBILE) != null);
        // Picks a four-digit code that is sure to differ from the real one: 0000, unless the real
        // code is 0000, in which case 1111.
        String wrong = backend.smsCode(MOBILE).equals("0000") ? "1111" : "0000";
        ((EditText) phone.findViewById(R.id.et_code)).setText(wrong);
        phone.findViewById(R.id.iv_login).performClick();

        // After the refused code, the send button returns to its idle label and is enabled again.
        await(() -> "获取验证码".contentEquals(send.getText()));
        assertTrue(send.isEnabled());
        assertFalse(phone.isFinishing());
        assertFalse(UserManagerService.getInstance().hasLogin());
    }

    @Test
    public void theLoginInterceptorSendsAGuestToLoginAndLetsItsWhitelistThrough() {
        // For a guest, the web page route is intercepted and the login page starts instead; the
        // class name is checked before the activity is consumed.
        ARouter.getInstance().build(WebPath.LIB_WEB_ACTIVITY).withString(WebPath.URL, backend.baseUrl()).navigation();
        await(() -> peekStarted() != null);
        assertEquals(LibLoginActivity.class.getName(), peekStarted().getComponent().getClassName());
        nextActivity(LibLoginActivity.class);

        // The guide route is on the interceptor's whitelist, so its activity is the next one
        // started even with no user logged in.
        ARouter.getInstance().build(LoginPath.LIB_LOGIN_GUIDE_ACTIVITY).navigation();
        nextActivity(LibLoginGuideActivity.class);
    }
}
