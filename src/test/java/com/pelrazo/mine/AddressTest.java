/*
 * Reaches the shipping address list through the Mine tab's settings and exercises the address
 * form: add, edit, delete and the checks made on save. The form is its own activity, and answer
 * waits for it to finish before handing its result code and intent to the list, which then shows
 * the change. pickRegion taps names in the region PopupWindow one level after another, and
 * savingAsks reads the latest toast after a save tap. The shared helpers that read or tap views by
 * text come from MineTestSupport.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.mine.activity.LibMineEditReceiverAddressActivity;
import com.pelrazo.mine.activity.LibMineMyAddressActivity;
import com.pelrazo.mine.activity.LibMineSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 51: shipping addresses from settings; the form with its region picker, edit, delete, select. */
public class AddressTest extends MineTestSupport {

    /**
     * Set by openAddresses to the settings activity the address list was opened from.
     */
    private LibMineSettingActivity settings;

    /**
     * Logs in, goes from the Mine tab to settings and then to the list, and returns only when both
     * addresses this user starts with are shown.
     */
    private LibMineMyAddressActivity openAddresses() {
        loginAs("13800005100");
        openMineTab().findViewById(R.id.iv_right_lib_mine_fragment).performClick();
        settings = nextActivity(LibMineSettingActivity.class);
        settings.findViewById(R.id.tv_my_address).performClick();
        LibMineMyAddressActivity list = nextActivity(LibMineMyAddressActivity.class);
        // The list shows the region levels and the detail joined without separators.
        awaitShown(rows(list), "张晨", "北京市北京市朝阳区望京街道望京东路1号", "李晓", "广东省深圳市福田区福华路88号");
        return list;
    }

    private static View rows(LibMineMyAddressActivity list) {
        return list.findViewById(R.id.address_list);
    }

    /** The list's row that shows this text. */
    private static View rowOf(LibMineMyAddressActivity list, String text) {
        // The last TextView whose text matches is kept, so the caller must pass a text that is
        // shown.
        View view = null;
        for (TextView tv : textViews(rows(list))) {
            if (text.contentEquals(tv.getText())) view = tv;
        }
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Once the form is done, the list gets its answer. */
    private static void answer(LibMineMyAddressActivity list, LibMineEditReceiverAddressActivity form) {
        awaitInTime(form::isFinishing);
        // The list receives the form's result code and intent against the intent that started the
        // form, as if the result had come back on its own.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Picks the region in the form's picker, level by level. */
    private static void pickRegion(Activity form, String... names) {
        // Tapping the region row opens the picker, fetched as the latest PopupWindow the
        // application showed.
        form.findViewById(R.id.receiver_first_address_layout).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The number of names depends on the region (four for the Beijing street, three for the
        // Shanghai district); the wait needs the picker to close after the last tap.
        for (String name : names) tap(picker.getContentView(), name);
        awaitInTime(() -> !picker.isShowing());
    }

    private static void savingAsks(Activity form, String question) throws InterruptedException {
        Thread.sleep(510); // the button takes one tap per 500 ms (of the wall clock)
        form.findViewById(R.id.save_address).performClick();
        // Each save attempt is expected to stop at the first empty or wrong field and raise a
        // toast asking for it.
        assertEquals(question, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddedAddressIsInTheList() {
        LibMineMyAddressActivity list = openAddresses();
        list.findViewById(R.id.btn_new_address).performClick();
        LibMineEditReceiverAddressActivity form = nextActivity(LibMineEditReceiverAddressActivity.class);
        type(form, R.id.receiver_content, "王芳");
        type(form, R.id.phone_number_content, "13700005101");
        // The form joins the chosen levels with hyphens, while the list joins them without.
        pickRegion(form, "北京市", "北京市", "海淀区", "中关村街道");
        assertEquals("北京市-北京市-海淀区-中关村街道",
                ((TextView) form.findViewById(R.id.receiver_first_address_content)).getText().toString());
        type(form, R.id.receiver_detailed_address_content, "中关村大街27号");
        // No wait is needed before this tap, since the save button has not yet been tapped in this
        // form.
        form.findViewById(R.id.save_address).performClick();

        answer(list, form);
        // The new address appears alongside the two that were already there.
        awaitShown(rows(list), "王芳", "13700005101", "北京市北京市海淀区中关村街道中关村大街27号", "张晨", "李晓");
    }

    @Test
    public void anEditedAddressShowsAndADeletedOneIsGone() {
        LibMineMyAddressActivity list = openAddresses();
        rowOf(list, "李晓").findViewById(R.id.img_address_edit).performClick();
        LibMineEditReceiverAddressActivity form = nextActivity(LibMineEditReceiverAddressActivity.class);
        // The edit form opens filled with the row's name, its hyphenated region and its detail.
        awaitShown(root(form), "李晓", "广东省-深圳市-福田区", "福华路88号");
        type(form, R.id.receiver_detailed_address_content, "福华路99号");
        form.findViewById(R.id.save_address).performClick();
        answer(list, form);
        awaitShown(rows(list), "广东省深圳市福田区福华路99号");

        rowOf(list, "李晓").findViewById(R.id.img_address_edit).performClick();
        LibMineEditReceiverAddressActivity again = nextActivity(LibMineEditReceiverAddressActivity.class);
        awaitShown(root(again), "李晓");
        // Deleting happens inside the edit form, and its result also reaches the list through
        // answer.
        tap(root(again), "删除");
        answer(list, again);
        awaitGone(rows(list), "李晓");
        awaitShown(rows(list), "张晨");
    }

    @Test
    public void theFormAsksForEachFieldBeforeSaving() throws Exception {
        LibMineMyAddressActivity list = openAddresses();
        list.findViewById(R.id.btn_new_address).performClick();
        LibMineEditReceiverAddressActivity form = nextActivity(LibMineEditReceiverAddressActivity.class);
        // Fields are checked in the order name, phone, phone format, region and detail; each step
        // fills the field just asked for and expects the next question.
        savingAsks(form, "请输入收货人姓名");
        type(form, R.id.receiver_content, "王芳");
        savingAsks(form, "请输入手机号");
        // Seven digits fail the format check.
        type(form, R.id.phone_number_content, "1370000");
        savingAsks(form, "请输入正确的手机号");
        type(form, R.id.phone_number_content, "13700005101");
        savingAsks(form, "请选择所在地区");
        pickRegion(form, "上海市", "上海市", "徐汇区");
        savingAsks(form, "请填写详细地址");
        // After the last refusal, nothing finishes the form.
        idleFor(1000);
        assertFalse(form.isFinishing());
    }
}
