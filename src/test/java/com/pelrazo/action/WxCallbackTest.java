/*
 * Opens WeChat's entry activities directly and calls their onResp with SDK response objects built
 * in the test, as the SDK would on return. listenToEvents registers the test on the default
 * EventBus first, so the events list gathers what each onResp posts. posted then filters that list
 * by type. Each test checks the posted types and payloads, the toast, and that the entry activity
 * finished itself.
 */
package com.pelrazo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelrazo.action.wxapi.WXEntryActivity;
import com.pelrazo.action.wxapi.WXPayEntryActivity;
import com.pelrazo.framework.bean.MessageEvent;
import com.pelrazo.framework.bean.message.ShareMessageBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 2 and 3: the activities the WeChat SDK opens with its results, answered as the SDK calls them. */
public class WxCallbackTest extends AppTest {

    /**
     * Keeps posting order, so positional assertions follow the order of the onResp calls.
     */
    private <T> List<T> posted(Class<T> type) {
        return events.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        // A bare explicit intent is enough because the response is handed over through onResp, not
        // the intent.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void weChatAuthPostsTheCodeAndShareReportsSuccess() {
        // Must come before any onResp; events posted earlier are not recorded.
        listenToEvents();
        WXEntryActivity authEntry = open(WXEntryActivity.class);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-auth-code";
        authEntry.onResp(auth);

        List<MessageEvent> messages = posted(MessageEvent.class);
        assertEquals(1, messages.size());
        // A successful auth is expected to post exactly one MessageEvent of type 10001 whose
        // content is the code.
        assertEquals(10001, messages.get(0).getType());
        assertEquals("wx-auth-code", messages.get(0).getContent());
        assertTrue(authEntry.isFinishing());

        WXEntryActivity shareEntry = open(WXEntryActivity.class);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        shareEntry.onResp(share);

        // get(0) throws if nothing was posted, which also fails the test.
        assertEquals(0, posted(ShareMessageBean.class).get(0).getCode());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shareEntry.isFinishing());
    }

    @Test
    public void weChatPayPostsPaidOrCancelled() {
        listenToEvents();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity first = open(WXPayEntryActivity.class);
        first.onResp(paid);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity second = open(WXPayEntryActivity.class);
        second.onResp(cancelled);

        List<Integer> types = posted(MessageEvent.class).stream().map(MessageEvent::getType).collect(Collectors.toList());
        // Paid was answered first, so ERR_OK maps to 10 and ERR_USER_CANCEL to 11. List equality
        // checks both the count and the order.
        assertEquals(List.of(10, 11), types);
        assertTrue(first.isFinishing() && second.isFinishing());
    }
}
