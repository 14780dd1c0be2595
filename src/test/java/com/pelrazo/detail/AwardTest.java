/*
 * Walks the physical-award path that starts from the bounty page: support CZ, confirm the award,
 * accept a reminder dialog, then read the award page's delivery state. The other two tests open
 * the confirm page directly with a record id and a SKU id. One checks that recreating that page
 * drops an open remark dialog. The other checks that confirming needs an address picked from the
 * address list, whose choice comes back as an activity result. Dialogs are looked up in the
 * fragment manager by tag, and each step waits for text the backend fills in before it clicks on.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.detail.activity.LibDetailAwardActivity;
import com.pelrazo.detail.activity.LibDetailBountyActivity;
import com.pelrazo.detail.activity.LibDetailConfirmAwardActivity;
import com.pelrazo.detail.activity.LibDetailSupportCZActionActivity;
import com.pelrazo.detail.dialog.LibDetailAwardRemarkDialog;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.bean.detail.PlanInfoBean;
import com.pelrazo.framework.dialog.CommonRemindDialog;
import com.pelrazo.mine.activity.LibMineMyAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 34, 35 and 36: giving up the bounty for a physical award, confirming it with an address, and its order. */
public class AwardTest extends AppTest {

    @Test
    public void supportingCzConfirmsAnAwardAndShowsItsOrder() {
        loginAs("13800005678");
        // The plan info passed along is a bean parsed from just a planId field, so every other
        // field keeps its default value.
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_BOUNTY_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, 101).withBoolean(DetailPath.IS_NEW_BOUNTY, true)
                .withObject(DetailPath.PLAN_INFO, new Gson().fromJson("{\"planId\":101}", PlanInfoBean.InfoBean.class))
                .navigation();
        LibDetailBountyActivity bounty = nextActivity(LibDetailBountyActivity.class);
        TextView state = bounty.findViewById(R.id.tv_state);
        // The support button is used only after the state text shows that the bounty has loaded.
        await(() -> "填写信息".contentEquals(state.getText()));
        bounty.findViewById(R.id.support_cz_btn).performClick();

        LibDetailSupportCZActionActivity support = nextActivity(LibDetailSupportCZActionActivity.class);
        // The support page must already list images before its button is pressed.
        assertTrue(((RecyclerView) support.findViewById(R.id.support_img_list)).getAdapter().getItemCount() > 0);
        support.findViewById(R.id.btn_support_cz).performClick();

        LibDetailConfirmAwardActivity confirm = nextActivity(LibDetailConfirmAwardActivity.class);
        await(() -> "早起计划定制手账本".contentEquals(((TextView) confirm.findViewById(R.id.tv_title)).getText()));
        assertEquals("张晨", ((TextView) confirm.findViewById(R.id.receiver_name)).getText().toString());
        confirm.findViewById(R.id.btn_confirm_award).performClick();
        // A holder the lambda fills; the await needs both the fragment and its Dialog, since the
        // fragment can be found before its dialog exists.
        CommonRemindDialog[] dialog = new CommonRemindDialog[1];
        await(() -> (dialog[0] = (CommonRemindDialog) confirm.getSupportFragmentManager()
                .findFragmentByTag("CommonRemindDialog")) != null && dialog[0].getDialog() != null);
        dialog[0].getDialog().findViewById(R.id.btn_confirm).performClick();

        // Confirming in the dialog leads to the award page, whose delivery state and receiver are
        // read once it has loaded.
        LibDetailAwardActivity award = nextActivity(LibDetailAwardActivity.class);
        TextView delivery = award.findViewById(R.id.delivery_state);
        await(() -> "等待发货".contentEquals(delivery.getText()));
        assertEquals("张晨", ((TextView) award.findViewById(R.id.receiver_name)).getText().toString());
    }

    @Test
    public void aRebuiltConfirmPageClosesItsRemarkDialog() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_CONFIRM_AWARD_ACTIVITY)
                .withInt(DetailPath.RECORD_ID, 101).withInt(DetailPath.SKU_ID, 0).navigation();
        LibDetailConfirmAwardActivity confirm = nextActivity(LibDetailConfirmAwardActivity.class);
        confirm.findViewById(R.id.remark_content).performClick();
        // PlanTest's helper makes sure the remark dialog is showing before the page is rebuilt.
        PlanTest.shown(confirm, LibDetailAwardRemarkDialog.class);
        LibDetailConfirmAwardActivity rebuilt = recreate(confirm);
        // Half a second for any dismissal that is posted after recreation to run.
        idleFor(500);
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("LibDetailAwardRemarkDialog"));
    }

    @Test
    public void anAwardNeedsAnAddressChosenFromTheList() throws InterruptedException {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_CONFIRM_AWARD_ACTIVITY)
                .withInt(DetailPath.RECORD_ID, 101).withInt(DetailPath.SKU_ID, 0).navigation();
        LibDetailConfirmAwardActivity confirm = nextActivity(LibDetailConfirmAwardActivity.class);
        confirm.findViewById(R.id.btn_confirm_award).performClick();
        // With no address chosen, confirming only shows a toast and adds no confirmation dialog.
        assertEquals("请选择正确地址", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.getSupportFragmentManager().findFragmentByTag("CommonRemindDialog") == null);

        // The address list (mine) in its select mode answers with the row tapped.
        confirm.findViewById(R.id.receiver_address_select_img).performClick();
        LibMineMyAddressActivity list = nextActivity(LibMineMyAddressActivity.class);
        RecyclerView rows = ((GSUIRefreshList) list.findViewById(com.pelrazo.mine.R.id.address_list)).recyclerView;
        // Row 1 is tapped, so the receiver name is expected to change to that row's entry.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The address list's result is handed to the confirm page by hand, using the code and data
        // the list set when the row was tapped.
        shadowOf(confirm).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李晓", ((TextView) confirm.findViewById(R.id.receiver_name)).getText().toString());
        Thread.sleep(510); // the button takes one tap per half second
        confirm.findViewById(R.id.btn_confirm_award).performClick();
        // With an address chosen and the tap interval passed, the confirmation dialog now appears.
        await(() -> confirm.getSupportFragmentManager().findFragmentByTag("CommonRemindDialog") != null);
    }
}
