/*
 * Checks the in-app web screen and the shop tab through the platform WebView beneath the app's web
 * view. The routed URL is loaded. The bridge registered as "CzJavascriptInterface" returns the
 * user id and the app version, and can open login. On the main screen, back first steps back
 * through the shop page's history, and only when none is left does main take it.
 */
package com.pelrazo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelrazo.action.AppTest;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.login.activity.LibLoginActivity;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.main.LibMainShopFragment;
import com.pelrazo.web.fragment.LibWebYouZanFragment;
import com.pelrazo.web.widget.impl.CzJavascriptInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 65 and 66: the in-app web page with its JS bridge, and the shop tab. */
public class WebTest extends AppTest {

    /** The platform web view inside the app's X5 web view (no X5 core here). */
    private static ShadowWebView platformViewOf(com.tencent.smtt.sdk.WebView view) {
        return shadowOf((WebView) view.getView());
    }

    @Test
    public void theWebPageLoadsItsUrlAndTheJsBridgeAnswers() {
        UserInfoBean user = loginAs("13800002222");
        String url = backend.baseUrl() + "pages/help.html";
        // The URL reaches the web screen as a route extra.
        ARouter.getInstance().build(WebPath.LIB_WEB_ACTIVITY).withString(WebPath.URL, url).navigation();
        LibWebActivity page = nextActivity(LibWebActivity.class);

        ShadowWebView web = platformViewOf(page.findViewById(R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());
        // The bridge object the page registered, called here directly as page script would.
        CzJavascriptInterface bridge = (CzJavascriptInterface) web.getJavascriptInterface("CzJavascriptInterface");
        assertEquals(String.valueOf(user.getUserId()), bridge.getUserId());
        assertEquals("1.0.0", bridge.getAppVersion());
        // The bridge's login call starts the login screen.
        bridge.webToLogin();
        nextActivity(LibLoginActivity.class);
    }

    @Test
    public void theShopTabHoldsTheShopPageAndBackGoesThroughItFirst() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        ((TabLayout) main.findViewById(com.pelrazo.main.R.id.tl_bottom_bar_lib_main)).getTabAt(2).select();
        // Gives the shop tab's fragment time to attach before it is looked up by its tag.
        idleFor(300);

        LibMainShopFragment shop = (LibMainShopFragment) main.getSupportFragmentManager().findFragmentByTag("2_fragmentTag");
        // The shop fragment hosts the web fragment as its first child, loaded with the shop URL
        // from resources.
        LibWebYouZanFragment youZan = (LibWebYouZanFragment) shop.getChildFragmentManager().getFragments().get(0);
        String shopUrl = main.getString(com.pelrazo.main.R.string.lib_main_shop_url);
        assertEquals(shopUrl, youZan.url);
        com.tencent.smtt.sdk.WebView browser = youZan.requireView().findViewById(R.id.webView);
        assertEquals(shopUrl, platformViewOf(browser).getLastLoadedUrl());

        // The user follows a link in the shop; back returns to the shop page, not out of main.
        ShadowWebView pages = platformViewOf(browser);
        // Two history entries let the page go back once.
        pages.pushEntryToHistory(shopUrl);
        pages.pushEntryToHistory(shopUrl + "goods/1");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is consumed by the page: goBack runs once and main shows no exit prompt.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, pages.getGoBackInvocations());
        assertNotEquals("再按一次离开趁早行动", ShadowToast.getTextOfLatestToast());
        // With no page left to go back to, back is main's again.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Main now shows its press-again-to-exit toast.
        assertEquals("再按一次离开趁早行动", ShadowToast.getTextOfLatestToast());
    }
}
