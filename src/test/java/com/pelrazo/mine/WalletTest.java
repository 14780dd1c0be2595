/*
 * Exercises the wallet and its bill, regret pills, and order-number redeeming, by clicks from the
 * Mine tab against the test backend. A top-up goes through the shared buy dialog. WeChat payment
 * is checked only up to the pay request handed to a fake installed WeChat, and the other payment
 * ends in a cancel. Pills are bought with coins set straight on the backend's user record, or fail
 * over to the wallet when there are too few coins. Redeeming is checked for order, for doing it
 * once, and for unknown numbers. ShopTestSupport supplies the backend lookup by token and the
 * pager page helper.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.dialog.CommonBuyDialog;
import com.pelrazo.framework.share.WxApiManager;
import com.pelrazo.mine.activity.LibMineBillingDetailsActivity;
import com.pelrazo.mine.activity.LibMineOrderExchangeActivity;
import com.pelrazo.mine.activity.LibMineOrderExchangeRecordActivity;
import com.pelrazo.mine.activity.LibMineRegretMedicineActivity;
import com.pelrazo.mine.activity.LibMineRegretMedicineDetailActivity;
import com.pelrazo.mine.activity.LibMineRegretMedicineInvitationActivity;
import com.pelrazo.mine.activity.LibMineWalletActivity;
import com.pelrazo.mine.dialog.LibMineBuyActionCoinDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Jobs 54 to 56: the wallet and its bill, regret pills, and redeeming an order number. */
public class WalletTest extends ShopTestSupport {

    /**
     * Id of the right-hand text in the shared top bar, which comes from the framework's resources.
     * Its tap opens the bill, the pill history or the redeem records, depending on the screen.
     */
    private static final int RIGHT_CONTENT = com.pelrazo.framework.R.id.tv_right_content_common_top;

    /**
     * Taps an item of the Mine tab and waits for the screen it should start.
     */
    private <T extends android.app.Activity> T fromMine(int item, Class<T> screen) {
        openMineTab().findViewById(item).performClick();
        return nextActivity(screen);
    }

    /**
     * Waits until the latest toast reads exactly this text; earlier toasts do not count.
     */
    private static void awaitToast(String text) {
        awaitInTime(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Installs WeChat as the WeChat SDK checks it: its package, signed with WeChat's certificate (which the SDK holds). */
    private static void installWeChat(Application app) throws ReflectiveOperationException {
        // The SDK's private static certificate string is read by reflection, so the fake package
        // is signed with exactly what the SDK compares against.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // The meta-data names a pay entry class under the key the SDK reads from WeChat's
        // application info.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Registers the package with Robolectric's package manager, so the SDK finds WeChat
        // installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aTopUpIsNotPaidAndTheBillListsByTab() throws ReflectiveOperationException {
        loginAs("13800005401");
        LibMineWalletActivity wallet = fromMine(R.id.ll_wallet_lib_mine_fragment, LibMineWalletActivity.class);
        // The top-up options list amounts with their prices, from 6 up to 648.
        awaitShown(root(wallet), "6", "￥6.00", "648", "￥648.00");

        tap(root(wallet), "￥30.00");
        wallet.findViewById(R.id.btn_confirm).performClick();
        // The buy dialog shows the chosen ￥30.00. Paying with coins is hidden for a top-up.
        View buy = dialog(wallet, CommonBuyDialog.class);
        awaitShown(buy, "￥30.00");
        assertEquals(View.GONE, buy.findViewById(com.pelrazo.framework.R.id.ll_cz_money).getVisibility());
        buy.findViewById(com.pelrazo.framework.R.id.ll_wx_pay).performClick();
        // With no WeChat installed, WeChat pay only shows the install prompt.
        awaitToast("请安装微信客户端");
        // With WeChat there, the SDK takes the order's pay request (checkArgs passes) to WeChat.
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        // Once installed, the same tap starts an activity in WeChat's package, carrying the
        // order's pay request as extras.
        buy.findViewById(com.pelrazo.framework.R.id.ll_wx_pay).performClick();
        Intent[] toWeChat = new Intent[1];
        awaitInTime(() -> (toWeChat[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", toWeChat[0].getComponent().getPackageName());
        PayReq pay = new PayReq();
        // The request is read back from the extras and must carry the app id, the fixed package
        // value and arguments that pass the SDK's own check.
        pay.fromBundle(toWeChat[0].getExtras());
        assertEquals(WxApiManager.WX_APP_ID, pay.appId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertTrue(pay.checkArgs());
        // The other payment ends in a cancel toast and closes the dialog, and the balance stays 0
        // because nothing was paid.
        buy.findViewById(com.pelrazo.framework.R.id.ll_ali_pay).performClick();
        awaitToast("支付取消");
        assertFalse(buy.isAttachedToWindow());
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tv_money_num)).getText().toString());

        wallet.findViewById(RIGHT_CONTENT).performClick();
        ViewPager pager = nextActivity(LibMineBillingDetailsActivity.class).findViewById(R.id.view_pager);
        // The first bill tab lists both the top-up and the purchase, the second only top-ups, and
        // the third only spending.
        awaitShown(page(pager, 0), "充值行动币", "+30", "购买计划《时间管理入门课》", "-19");
        awaitShown(page(pager, 1), "充值行动币");
        awaitGone(page(pager, 1), "购买计划《时间管理入门课》");
        awaitShown(page(pager, 2), "购买计划《时间管理入门课》");
        awaitGone(page(pager, 2), "充值行动币");
    }

    @Test
    public void aPillBoughtWithCoinsIsCountedAndInTheHistoryAndTheBill() {
        UserInfoBean me = loginAs("13800005501");
        // Coins are set straight on the backend record before the screen opens, so the pill can be
        // paid with coins.
        backendUser(me.getToken()).addProperty("coinNum", 15);
        LibMineRegretMedicineActivity pills = fromMine(R.id.ll_props_lib_mine_fragment, LibMineRegretMedicineActivity.class);
        // The user starts with 2 pills, priced at ￥9.90 each.
        awaitShown(root(pills), "2颗", "￥9.90/颗");

        pills.findViewById(R.id.btn_buy).performClick();
        dialog(pills, CommonBuyDialog.class).findViewById(com.pelrazo.framework.R.id.ll_cz_money).performClick();
        awaitToast("购买成功");
        awaitShown(root(pills), "3颗");
        // 15 coins fall to 5, so the pill cost 10 coins, matching the -10 in the bill.
        assertEquals(5, backendUser(me.getToken()).get("coinNum").getAsInt());

        pills.findViewById(RIGHT_CONTENT).performClick();
        // The pill history lists the purchase alongside the invite reward and the new-user gift.
        awaitShown(root(nextActivity(LibMineRegretMedicineDetailActivity.class)), "购买后悔药", "邀请好友奖励", "新用户赠送");
        pills.findViewById(R.id.btn_invitation).performClick();
        // The invitation screen lists the friends the backend has for this user.
        awaitShown(root(nextActivity(LibMineRegretMedicineInvitationActivity.class)), "晨光", "小满");

        LibMineWalletActivity wallet = fromMine(R.id.ll_wallet_lib_mine_fragment, LibMineWalletActivity.class);
        wallet.findViewById(RIGHT_CONTENT).performClick();
        ViewPager bill = nextActivity(LibMineBillingDetailsActivity.class).findViewById(R.id.view_pager);
        // The pill purchase appears on the bill's spending tab.
        awaitShown(page(bill, 2), "购买后悔药", "-10");
    }

    @Test
    public void tooFewCoinsOpenTheNotEnoughCoinsDialogWhichLeadsToTheWallet() {
        loginAs("13800005502");
        LibMineRegretMedicineActivity pills = fromMine(R.id.ll_props_lib_mine_fragment, LibMineRegretMedicineActivity.class);
        awaitShown(root(pills), "2颗");
        pills.findViewById(R.id.btn_buy).performClick();
        // This user has no coins set, so paying with coins must fail over to the not-enough-coins
        // dialog.
        dialog(pills, CommonBuyDialog.class).findViewById(com.pelrazo.framework.R.id.ll_cz_money).performClick();

        View notEnough = dialog(pills, LibMineBuyActionCoinDialog.class);
        awaitShown(notEnough, "行动币不足，请先充值");
        // The pill count stays at 2 after the failed buy.
        awaitShown(root(pills), "2颗");
        // The dialog's button leads to the wallet's top-up options.
        notEnough.findViewById(R.id.btn_buy_action_coin).performClick();
        awaitShown(root(nextActivity(LibMineWalletActivity.class)), "￥6.00");
    }

    /**
     * Types the order number and taps redeem, leaving what follows to the caller: the records
     * screen on success, a toast otherwise.
     */
    private static LibMineOrderExchangeActivity redeem(LibMineOrderExchangeActivity form, String orderNo) {
        ((EditText) form.findViewById(R.id.et_order_num)).setText(orderNo);
        form.findViewById(R.id.btn_exchange).performClick();
        return form;
    }

    @Test
    public void aRedeemedOrderNumberHeadsTheRecords() {
        loginAs("13800005601");
        LibMineOrderExchangeActivity form = fromMine(R.id.ll_exchange_lib_mine_fragment, LibMineOrderExchangeActivity.class);
        redeem(form, "YZ20230301001");
        LibMineOrderExchangeRecordActivity records = nextActivity(LibMineOrderExchangeRecordActivity.class);
        awaitShown(root(records), "时间管理入门课", "订单编号：YZ20230301001", "行动派年度会员");
        List<String> shown = texts(root(records));
        // The order just redeemed is listed above the older record.
        assertTrue(shown.indexOf("时间管理入门课") < shown.indexOf("行动派年度会员"));
    }

    @Test
    public void anOrderNumberIsRedeemedOnceAndAnUnknownOneNever() {
        loginAs("13800005602");
        LibMineOrderExchangeActivity form = fromMine(R.id.ll_exchange_lib_mine_fragment, LibMineOrderExchangeActivity.class);
        redeem(form, "YZ20230301002");
        // The first redeem succeeds and opens the records.
        nextActivity(LibMineOrderExchangeRecordActivity.class);

        LibMineOrderExchangeActivity again = fromMine(R.id.ll_exchange_lib_mine_fragment, LibMineOrderExchangeActivity.class);
        // Redeeming the same number again gives the already-redeemed toast, and an unknown number
        // gives the not-found toast.
        redeem(again, "YZ20230301002");
        awaitToast("该订单已兑换");
        redeem(again, "YZ20239999999");
        awaitToast("订单号不存在，请核对后重试");
        // After either failure the form stays open.
        assertFalse(again.isFinishing());

        again.findViewById(RIGHT_CONTENT).performClick();
        LibMineOrderExchangeRecordActivity records = nextActivity(LibMineOrderExchangeRecordActivity.class);
        awaitShown(root(records), "订单编号：YZ20230301002");
        // The redeemed order still appears exactly once in the records.
        assertEquals(1, texts(root(records)).stream().filter("订单编号：YZ20230301002"::equals).count());
    }
}
