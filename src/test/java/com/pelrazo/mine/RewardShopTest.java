/*
 * Walks the reward shop from the Mine tab: the product tabs, the sort and filter pop-ups, keyword
 * search, and the product page with its spec dialog. It continues through the confirm and order
 * screens, the points history and the exchange records by status. Product and order lists are read
 * from each BaseQuickAdapter's data rather than from the shown rows, keeping only real products or
 * orders. Pages and dialogs are reached through the support classes' page, dialog and recreate
 * helpers. Each step waits for its texts or its adapter before the next click.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.pelrazo.base.dialog.ActionPointRuleDialog;
import com.pelrazo.base.widget.AmountViewNew;
import com.pelrazo.framework.bean.reward.RewardOrderList;
import com.pelrazo.framework.bean.reward.RewardProductListBean;
import com.pelrazo.mine.activity.LibMineRewardCenterActivity;
import com.pelrazo.mine.activity.LibMineRewardListActivity;
import com.pelrazo.mine.activity.LibMineRewardPdpActivity;
import com.pelrazo.mine.activity.LibRewardConfirmActivity;
import com.pelrazo.mine.activity.LibRewardOrderDetailActivity;
import com.pelrazo.mine.activity.LibRewardSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 57 to 61: the reward shop, its search, exchanging a product, points history and records, an order. */
public class RewardShopTest extends ShopTestSupport {

    /**
     * Each call logs in and starts a fresh main screen, so a second call re-reads the points
     * balance from the backend.
     */
    private LibMineRewardCenterActivity openShop(String mobile) {
        loginAs(mobile);
        openMineTab().findViewById(R.id.ll_reward_lib_mine_fragment).performClick();
        return nextActivity(LibMineRewardCenterActivity.class);
    }

    /** The products a list shows, in order (the end-of-list row left out). */
    @SuppressWarnings("unchecked")
    private static List<String> products(RecyclerView list) {
        // Item type 1 marks a product row; the unchecked cast to the adapter's type is why the
        // warning is suppressed.
        return ((BaseQuickAdapter<RewardProductListBean.ProductBean, ?>) list.getAdapter()).getData().stream()
                .filter(p -> p.getItemType() == 1).map(RewardProductListBean.ProductBean::getTitle)
                .collect(Collectors.toList());
    }

    /** The orders a records page lists (the empty-list row left out). */
    @SuppressWarnings("unchecked")
    private static List<String> orders(View page) {
        // The adapter is attached only once the page has loaded, so it is awaited before its data
        // is read.
        RecyclerView list = page.findViewById(R.id.rv_list);
        awaitInTime(() -> list.getAdapter() != null);
        // A row without a product is skipped, so an empty records page gives an empty list.
        return ((BaseQuickAdapter<RewardOrderList.RewardOrder, ?>) list.getAdapter()).getData().stream()
                .filter(o -> o.getProduct() != null).map(o -> o.getProduct().getTitle()).collect(Collectors.toList());
    }

    private static List<String> shopTab(LibMineRewardCenterActivity shop, int tab) {
        // Each pager page holds its own rv_list, so the list is looked up inside that page, not in
        // the whole activity.
        RecyclerView list = page(shop.findViewById(R.id.view_pager), tab).findViewById(R.id.rv_list);
        awaitInTime(() -> list.getAdapter() != null);
        return products(list);
    }

    /** Picks an entry of the sort or filter pop-up the view opens. */
    private static void pick(LibMineRewardCenterActivity shop, int opener, String entry) {
        shop.findViewById(opener).performClick();
        // The sort and filter menus are pop-up windows, reached through the application's latest
        // PopupWindow.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
    }

    private LibMineRewardPdpActivity openProduct(String mobile, String title) {
        LibMineRewardCenterActivity shop = openShop(mobile);
        // Page 0 is the "全部" tab, where every product is listed.
        View all = page(shop.findViewById(R.id.view_pager), 0);
        tap(all, title);
        return nextActivity(LibMineRewardPdpActivity.class);
    }

    private static View specs(LibMineRewardPdpActivity pdp) {
        // The spec row opens its dialog once the product has loaded (its title shows).
        awaitInTime(() -> ((TextView) pdp.findViewById(R.id.product_name)).length() > 0);
        // The spec dialog is tagged "pdp", and that tag is how later steps find it.
        pdp.findViewById(R.id.sepcs_value).performClick();
        return dialog(pdp, "pdp");
    }

    @Test
    public void theShopShowsMyPointsAndEachTabsProducts() {
        LibMineRewardCenterActivity shop = openShop("13800005701");
        // The balance is 2600, followed by the expiry note and the four tab titles.
        awaitShown(root(shop), "2600", "120行动分将在 12月31日 过期", "全部", "文具", "生活", "课程");
        // Tab 0 lists all six products in default order, tab 1 (文具) two of them and tab 3 (课程)
        // one; tab 2 is not checked.
        assertEquals(List.of("早起计划定制手账本", "行动派金属书签", "保温随行杯 350ml", "护眼阅读灯", "21天早起打卡课", "帆布托特包"),
                shopTab(shop, 0));
        assertEquals(List.of("早起计划定制手账本", "行动派金属书签"), shopTab(shop, 1));
        assertEquals(List.of("21天早起打卡课"), shopTab(shop, 3));
    }

    @Test
    public void sortAndFilterChangeTheListedProducts() {
        LibMineRewardCenterActivity shop = openShop("13800005702");
        // The full list is awaited first, so the sorted order below is compared against loaded
        // data.
        awaitInTime(() -> shopTab(shop, 0).size() == 6);

        pick(shop, R.id.sort_comprehensive, "行动分从高到低");
        awaitInTime(() -> shopTab(shop, 0).get(0).equals("护眼阅读灯"));
        // High to low puts the priciest product first and the bookmark last, at index 5 of the
        // six.
        assertEquals("行动派金属书签", shopTab(shop, 0).get(5));

        pick(shop, R.id.filter_tv, "1000分以下");
        // The filter keeps four products, and the sort still applies: the notebook at 800 comes
        // before the course at 600.
        awaitInTime(() -> shopTab(shop, 0).equals(List.of("帆布托特包", "早起计划定制手账本", "21天早起打卡课", "行动派金属书签")));
        // The bar shows both choices after they are picked.
        awaitShown(root(shop), "行动分从高到低", "1000分以下");
    }

    @Test
    public void searchShowsRecommendationsAndFindsByKeyword() {
        LibMineRewardCenterActivity shop = openShop("13800005801");
        awaitShown(root(shop), "2600");
        shop.findViewById(R.id.ll_search).performClick();
        LibRewardSearchActivity search = nextActivity(LibRewardSearchActivity.class);
        // Before any keyword is entered, the search page shows recommended products.
        awaitShown(root(search), "21天早起打卡课", "帆布托特包", "保温随行杯 350ml", "护眼阅读灯");

        ((EditText) search.findViewById(R.id.tv_search)).setText("早起");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView results = search.findViewById(R.id.product_recycle_view);
        awaitInTime(() -> results.getAdapter() != null);
        // Only the two titles containing 早起 are returned.
        assertEquals(List.of("早起计划定制手账本", "21天早起打卡课"), products(results));

        tap(results, "21天早起打卡课");
        // The product page shows the course's price of 600.
        awaitShown(root(nextActivity(LibMineRewardPdpActivity.class)), "21天早起打卡课", "600");
    }

    @Test
    public void anExchangeSpendsPointsAndOpensItsOrder() {
        LibMineRewardPdpActivity pdp = openProduct("13800005901", "早起计划定制手账本");
        // The notebook costs 800, and its default choice is 樱花粉;A5 with one piece.
        awaitShown(root(pdp), "早起计划定制手账本", "800", "已兑换326份", "50件", "已选：樱花粉;A5 1件");
        View specs = specs(pdp);
        tap(specs, "天空蓝");
        // One press of "+" raises the amount from 1 to 2.
        tap(specs, "+");
        tap(specs, "立即兑换");

        LibRewardConfirmActivity confirm = nextActivity(LibRewardConfirmActivity.class);
        // The confirm screen carries the chosen spec, the amount 2, the unit price 800 and the
        // default address's name and phone.
        awaitShown(root(confirm), "早起计划定制手账本", "2", "800", "天空蓝;A5", "张晨", "13800001234");
        ((EditText) confirm.findViewById(R.id.remark_content)).setText("请用礼盒");
        confirm.findViewById(R.id.btn_confirm_award).performClick();
        // Confirming asks again through a dialog tagged CommonRemindDialog, whose "确定" places the
        // order.
        tap(dialog(confirm, "CommonRemindDialog"), "确定");

        LibRewardOrderDetailActivity order = nextActivity(LibRewardOrderDetailActivity.class);
        // The order's total is 2 × 800 = 1600, and the remark typed earlier is kept.
        awaitShown(root(order), "待发货", "早起计划定制手账本", "2", "1600", "天空蓝;A5", "请用礼盒", "张晨");
        LibMineRewardCenterActivity shop = openShop("13800005901");
        // A reopened shop shows 2600 − 1600 = 1000 points.
        awaitShown(root(shop), "1000");
    }

    @Test
    public void aRebuiltProductPageKeepsItsRulesAndClosesItsSpecs() {
        LibMineRewardPdpActivity pdp = openProduct("13800005904", "早起计划定制手账本");
        specs(pdp);
        LibMineRewardPdpActivity rebuilt = recreate(pdp);
        idleFor(500);
        // After the rebuild, the spec dialog's fragment no longer exists.
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("pdp"));

        // The rules are opened only once the product has loaded into the rebuilt page.
        awaitInTime(() -> ((TextView) rebuilt.findViewById(R.id.product_name)).length() > 0);
        rebuilt.findViewById(R.id.rules).performClick();
        dialog(rebuilt, ActionPointRuleDialog.class);
        // Unlike the spec dialog, the rules dialog is still shown after a second rebuild, with its
        // full text.
        awaitShown(dialog(recreate(rebuilt), ActionPointRuleDialog.class), "兑换规则",
                "1. 兑换成功后行动分立即扣除，不退不换。\n2. 实物商品兑换后七个工作日内发货。\n3. 课程类商品兑换后在“我的计划”中查看。");
    }

    @Test
    public void pointsHistoryAndRecordsByStatusOpenAnOrder() {
        LibMineRewardCenterActivity shop = openShop("13800006001");
        awaitShown(root(shop), "2600");
        shop.findViewById(R.id.reward_integral).performClick();
        LibMineRewardListActivity points = nextActivity(LibMineRewardListActivity.class);
        ViewPager tabs = points.findViewById(R.id.view_pager);
        // Page 0 is the points history, with spending shown as negative and earning as positive.
        awaitShown(page(tabs, 0), "兑换 21天早起打卡课", "-600", "完成计划《时间管理入门课》", "+500");

        // The right-hand tab opens the records page, which holds its own pager with one page per
        // status.
        points.findViewById(R.id.tab_right).performClick();
        ViewPager statuses = page(tabs, 1).findViewById(R.id.view_pager);
        // Status page 0 lists both orders, page 1 none, page 2 the bookmark and page 3 the course.
        assertEquals(List.of("行动派金属书签", "21天早起打卡课"), orders(page(statuses, 0)));
        assertEquals(List.of(), orders(page(statuses, 1)));
        assertEquals(List.of("行动派金属书签"), orders(page(statuses, 2)));
        assertEquals(List.of("21天早起打卡课"), orders(page(statuses, 3)));

        tap(page(statuses, 2), "行动派金属书签");
        LibRewardOrderDetailActivity order = nextActivity(LibRewardOrderDetailActivity.class);
        // The shipped order's detail shows the shipping link, the order number with a copy label,
        // its price of 300, and "无" for an empty remark.
        awaitShown(root(order), "已发货", "查看物流", "JF202303010001 复制", "300", "张晨", "无");
    }

    @Test
    public void theAmountStaysWithinMyPointsAndASoldOutSpecCannotBeExchanged() {
        LibMineRewardPdpActivity pdp = openProduct("13800005902", "早起计划定制手账本");
        View specs = specs(pdp);
        AmountViewNew amount = specs.findViewById(R.id.quantity);
        for (int i = 0; i < 5; i++) tap(specs, "+");
        // Five presses stop at 3, because 2600 / 800 = 3.25 and the amount cannot pass what the
        // points pay for.
        assertEquals(3, amount.getCount());

        tap(specs, "天空蓝");
        tap(specs, "B6");
        awaitShown(specs, "库存不足");
        // Picking the sold-out 天空蓝 with B6 drops the amount to 0 and turns the exchange button
        // into "库存不足".
        assertEquals(0, amount.getCount());
        tap(specs, "库存不足");
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        // Tapping the sold-out button only shows a toast; no next screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExchangeNeedsAnAddress() {
        // The address list is emptied in place before the shop opens, so the confirm screen loads
        // with no address.
        JsonArray addresses = backend.seedList("address/list/v2", "list");
        while (addresses.size() > 0) addresses.remove(0);
        LibMineRewardPdpActivity pdp = openProduct("13800005903", "行动派金属书签");
        tap(specs(pdp), "立即兑换");
        LibRewardConfirmActivity confirm = nextActivity(LibRewardConfirmActivity.class);
        awaitShown(root(confirm), "行动派金属书签");
        // With no address, the confirm screen shows the prompt to add one.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.address_hint_title).getVisibility());

        confirm.findViewById(R.id.btn_confirm_award).performClick();
        assertEquals("请选择正确地址", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        // Without an address, the reminder dialog is not shown and the confirm screen stays open.
        assertNull(confirm.getSupportFragmentManager().findFragmentByTag("CommonRemindDialog"));
        assertFalse(confirm.isFinishing());
    }
}
