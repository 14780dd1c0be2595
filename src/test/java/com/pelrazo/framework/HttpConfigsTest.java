/*
 * Checks what BaseParamsInterceptor adds to outgoing requests by running calls through an
 * OkHttpClient whose last interceptor records the request and answers at once. A stored user with
 * id 7 and token tk-1 supplies the token and user_id fields, and tearDown deletes all users
 * afterwards. assertSigned recomputes the signature with HttpConfigs.generateSignature from the
 * sent params, timestamp and token, so that check follows the generator itself. A separate test
 * pins one fixed output for fixed inputs.
 */
package com.pelrazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.framework.http.HttpConfigs;
import com.pelrazo.framework.retrofit.convert.BaseParamsInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BaseParamsInterceptor adds the timestamp, the user's token and id, and the HttpConfigs signature
 * over the parameters it sends as "params".
 */
@RunWith(RobolectricTestRunner.class)
public class HttpConfigsTest {

    /**
     * This is written by the recording interceptor. Interceptors run in the order they are added,
     * so it holds the request as BaseParamsInterceptor left it.
     */
    private Request sent;
    private OkHttpClient client;

    @Before
    public void setUp() {
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.setUserId(7L);
        user.setToken("tk-1");
        // The token and id asserted below come from this stored user.
        UserManagerService.getInstance().insertOrReplace(user);
        // The last interceptor stands in for the network: it keeps the request and answers "{}".
        client = new OkHttpClient.Builder()
                .addInterceptor(new BaseParamsInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    // Response.Builder.build throws unless request, protocol, code and message are
                    // all set; the body is an empty JSON object.
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
    }

    @After
    public void tearDown() {
        UserManagerService.getInstance().deleteAll();
    }

    private static Map<String, String> json(String text) {
        // Parsing both sides into maps makes the comparison ignore field order and JSON spacing.
        return new Gson().fromJson(text, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    private static void assertSigned(HttpUrl url) {
        String timestamp = url.queryParameter("timestamp");
        // The timestamp is in seconds and must be within 60 of now, so a value in milliseconds
        // would fail the check.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(timestamp, Math.abs(now - Long.parseLong(timestamp)) < 60);
        assertEquals("tk-1", url.queryParameter("token"));
        assertEquals("7", url.queryParameter("user_id"));
        // The expected sign is computed from the params value that was actually sent, not from the
        // test's own map.
        assertEquals(HttpConfigs.generateSignature(url.queryParameter("params"), timestamp, "tk-1"),
                url.queryParameter("sign"));
    }

    @Test
    public void queryParametersAreSentAsParamsAndSigned() throws IOException {
        client.newCall(new Request.Builder().url("http://127.0.0.1/plan/list?page=2&size=10").build()).execute();

        HttpUrl url = sent.url();
        // The original query stays.
        assertEquals("2", url.queryParameter("page"));
        // page=2 and size=10 are gathered into one JSON object under params, and the original
        // query fields stay as well.
        assertEquals(json("{\"page\":\"2\",\"size\":\"10\"}"), json(url.queryParameter("params")));
        assertSigned(url);
    }

    @Test
    public void clockOutSignsItsFormFields() throws IOException {
        FormBody form = new FormBody.Builder().add("taskId", "12").add("content", "打卡").build();
        // For a POST form, the form fields become params, and the signing fields are still added
        // to the URL.
        client.newCall(new Request.Builder().url("http://127.0.0.1/plan/clockOut").post(form).build()).execute();

        HttpUrl url = sent.url();
        assertEquals(json("{\"taskId\":\"12\",\"content\":\"打卡\"}"), json(url.queryParameter("params")));
        assertSigned(url);
    }

    @Test
    public void signatureIsTheMd5OfTheSortedFields() {
        // MD5 of "params={"page":"2"}&timestamp=1700000000&token=tk-1", the scheme the backend checks.
        assertEquals("16e58a69facf757432a64c24d5026b19",
                HttpConfigs.generateSignature("{\"page\":\"2\"}", "1700000000", "tk-1"));
        // Changing a single field inside params changes the signature.
        assertNotEquals(HttpConfigs.generateSignature("{\"page\":\"2\"}", "1700000000", "tk-1"),
                HttpConfigs.generateSignature("{\"page\":\"3\"}", "1700000000", "tk-1"));
    }
}
