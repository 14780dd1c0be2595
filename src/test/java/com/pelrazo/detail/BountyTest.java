/*
 * Checks the bounty page's state button across the Alipay flow. The button first reads 填写信息 and
 * opens the pay-info form. Once the form is confirmed and its RESULT_OK is fed back, the button
 * reads 申请奖励金, and tapping it moves the state to 奖励金审核中. The second test opens the bounty page
 * through DetailPath's helper and checks that the support page still opens from it.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailBountyActivity;
import com.pelrazo.detail.activity.LibDetailEditPayInfo;
import com.pelrazo.detail.activity.LibDetailSupportCZActionActivity;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.dialog.CommonRemindDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 33: the bounty wants the Alipay account first, then can be applied for. */
public class BountyTest extends AppTest {

    @Test
    public void theBountyIsAppliedForAfterTheAlipayInfo() {
        loginAs("13800005678");
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_BOUNTY_ACTIVITY)
                .withInt(DetailPath.PLAN_ID, 101).withBoolean(DetailPath.IS_NEW_BOUNTY, true).navigation();
        LibDetailBountyActivity bounty = nextActivity(LibDetailBountyActivity.class);
        TextView state = bounty.findViewById(R.id.tv_state);
        await(() -> "填写信息".contentEquals(state.getText()));
        // The price is read after loading, formatted with the yuan sign and two decimals.
        assertEquals("￥99.00", ((TextView) bounty.findViewById(R.id.tv_price)).getText().toString());

        // "填写信息" opens the Alipay form, not the apply.
        state.performClick();
        LibDetailEditPayInfo edit = nextActivity(LibDetailEditPayInfo.class);
        ((EditText) edit.findViewById(R.id.ali_pay_account_content)).setText("zhangchen@example.com");
        ((EditText) edit.findViewById(R.id.receiver_real_name_content)).setText("张晨");
        ((EditText) edit.findViewById(R.id.receiver_detailed_address_content)).setText("13800001234");
        edit.findViewById(R.id.btn_ok).performClick();
        // A holder the lambda fills with the dialog once both the fragment and its Dialog exist.
        CommonRemindDialog[] confirm = new CommonRemindDialog[1];
        await(() -> (confirm[0] = (CommonRemindDialog) edit.getSupportFragmentManager()
                .findFragmentByTag("CommonRemindDialog")) != null && confirm[0].getDialog() != null);
        confirm[0].getDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming in the dialog ends the form with RESULT_OK, which is awaited before it is
        // checked.
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not deliver results between activities, so the form's result is passed
        // to the bounty page by hand.
        shadowOf(bounty).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);

        await(() -> "申请奖励金".contentEquals(state.getText()));
        // A second tap on the same view now applies for the bounty, and the state moves to under
        // review.
        state.performClick();
        await(() -> "奖励金审核中".contentEquals(state.getText()));
    }

    @Test
    public void theSupportPageOpensFromABountyOpenedWithoutItsPlan() {
        loginAs("13800005678");
        // As the plan page and my courses open it: no planInfo extra.
        DetailPath.Companion.openNewPlanBountyActivity(RuntimeEnvironment.getApplication(), 101, true);
        LibDetailBountyActivity bounty = nextActivity(LibDetailBountyActivity.class);
        View support = bounty.findViewById(R.id.support_cz_btn);
        // Waits until the support button is actually shown before it is clicked.
        await(support::isShown);
        support.performClick();
        nextActivity(LibDetailSupportCZActionActivity.class);
    }
}
