/*
 * Exercises the personal page and the profile editor: notes filtered by a year picked on a wheel,
 * following a user found in the fans list, and editing the nickname and avatar. Results are
 * checked both on screen and in the backend. The backend is read through its user-info URL, or one
 * of its routes is replaced by a handler that records the parameters. For the avatar, a photo file
 * is handed back as the picker's result, and uploads go to a temporary folder named through a
 * system property. The private helpers open the user's own page from the Mine tab's user row, and
 * open the editor from that page.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrazo.backend.Backend;
import com.pelrazo.base.widget.wheelview.view.WheelView;
import com.pelrazo.framework.arouter.path.MinePath;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.mine.activity.LibMineEditAvatarActivity;
import com.pelrazo.mine.activity.LibMineEditInfoActivity;
import com.pelrazo.mine.activity.LibMineFanAndFocusActivity;
import com.pelrazo.mine.activity.LibMinePersonalPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Year;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 43 and 44: the personal page (own or another's, follow, notes by month) and editing the profile. */
public class ProfileTest extends MineTestSupport {

    /**
     * The note that must show for today and must vanish once the previous year is picked.
     */
    private static final String TODAY_NOTE = "今天是早起的第三天，六点半起床，先喝了一杯温水。";
    /**
     * Image bytes written to a temporary file that is handed back as the picked photo.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGP4tCObJMQwqmFUw/DVAADh4BUfkf/o4AAAAABJRU5ErkJggg==");

    /**
     * JUnit creates this folder fresh for each test and deletes it afterwards; the photo and the
     * upload folder both live in it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The user's name is awaited first so the user row is clicked only after the tab has filled
     * its header.
     */
    private LibMinePersonalPageActivity openOwnPage(String name) {
        View mine = openMineTab();
        awaitShown(mine, name);
        mine.findViewById(R.id.ll_user_info).performClick();
        return nextActivity(LibMinePersonalPageActivity.class);
    }

    private LibMineEditInfoActivity openEditInfo(LibMinePersonalPageActivity page) {
        // The edit button's text is awaited so the click lands after the page has loaded.
        awaitShown(root(page), "编辑资料");
        page.findViewById(R.id.tv_edit_info).performClick();
        return nextActivity(LibMineEditInfoActivity.class);
    }

    /** The backend's next user info for this token. */
    private JsonObject userInfo(String token) throws Exception {
        // A plain HTTP GET with the token as a query parameter; try-with-resources closes the
        // stream even if parsing fails.
        try (InputStream in = new URL(backend.baseUrl() + "my/userInfo?token=" + token).openStream()) {
            // The body is decoded as UTF-8 and walked down to data.info, the object whose nickname
            // and avatarUrl fields the tests read.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("info");
        }
    }

    @Test
    public void myPageShowsMyNotesOfTheYearAndMonthPicked() {
        loginAs("13800004301");
        LibMinePersonalPageActivity page = openOwnPage("用户4301");
        awaitShown(root(page), "编辑资料", "我的动态", TODAY_NOTE);

        // The picker opens on this month; a year back has no notes.
        page.findViewById(R.id.tv_select_time).performClick();
        // The time button's click shows the picker dialog, which is the latest dialog Robolectric
        // saw.
        Dialog picker = ShadowDialog.getLatestDialog();
        // findAll lists views in tree order, so index 0 is the first wheel, which is taken as the
        // year wheel.
        WheelView year = findAll(picker.getWindow().getDecorView(), WheelView.class).get(0);
        // A drag down by exactly one item height (for an item height of 40, from y 100 to 140)
        // turns the wheel back by one year.
        long t = SystemClock.uptimeMillis();
        float step = year.getItemHeight();
        year.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        year.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        year.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100 + step, 0));
        // Wall-clock time is used so the wheel's scrolling can settle while timers run, before the
        // picker is confirmed.
        long settled = System.currentTimeMillis() + 1500;
        awaitInTime(() -> System.currentTimeMillis() > settled);
        tap(picker.getWindow().getDecorView(), "确定");

        awaitGone(root(page), TODAY_NOTE);
        // If the current year is N, the label must read N−1 followed by 年.
        assertEquals((Year.now().getValue() - 1) + "年", ((TextView) page.findViewById(R.id.tv_select_time)).getText().toString());
    }

    @Test
    public void aFollowedUserIsInTheFollowList() {
        loginAs("13800004302");
        View mine = openMineTab();
        awaitShown(mine, "用户4302");
        // The fans count opens the same screen, but on page 0, which lists the fans.
        mine.findViewById(R.id.ll_fans_lib_mine_fragment).performClick();
        tap(listPage(nextActivity(LibMineFanAndFocusActivity.class), 0), "早起的鸟");

        LibMinePersonalPageActivity page = nextActivity(LibMinePersonalPageActivity.class);
        // Another user's page shows "TA的动态" and "+关注" instead of the edit button; "8" is the fan
        // count before following.
        awaitShown(root(page), "早起的鸟", "TA的动态", "+关注", "8", "又是六点前起床的一天。");
        tap(root(page), "+关注");
        // Following flips the button to "已关注" and raises the count from 8 to 9.
        awaitShown(root(page), "已关注", "9");

        MinePath.Companion.openFanAndFocusActivity(page, 1);
        // The follows list now holds the new user next to the two users followed before.
        awaitShown(listPage(nextActivity(LibMineFanAndFocusActivity.class), 1), "早起的鸟", "读书的鱼", "向日葵");
    }

    @Test
    public void aNewNicknameAndAvatarAreInTheNextUserInfo() throws Exception {
        // The returned token is needed later to ask the backend for this user's saved info.
        UserInfoBean me = loginAs("13800004401");
        LibMinePersonalPageActivity page = openOwnPage("用户4401");
        LibMineEditInfoActivity edit = openEditInfo(page);
        // tv_name shows the current nickname, while et_name is the input field that confirm reads.
        TextView name = edit.findViewById(R.id.tv_name);
        assertEquals("用户4401", name.getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("早起的新我");
        edit.findViewById(R.id.tv_confirm).performClick();
        await(() -> "早起的新我".contentEquals(name.getText()));
        // The backend must hold the new nickname, not just the screen.
        assertEquals("早起的新我", userInfo(me.getToken()).get("nickname").getAsString());
        // The personal page underneath is also expected to show the new name.
        awaitShown(root(page), "早起的新我");

        // A picked photo goes to the object storage, and its address becomes the avatar.
        edit.findViewById(R.id.ll_avatar).performClick();
        LibMineEditAvatarActivity avatar = nextActivity(LibMineEditAvatarActivity.class);
        // Camera and storage are granted before the tap, so the picker can start without asking
        // for permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        avatar.findViewById(R.id.iv_right_common_top).performClick();
        // The right-hand top button starts the photo picker for a result; it is captured here so
        // the result can be delivered back.
        ShadowActivity.IntentForResult picker = shadowOf(avatar).getNextStartedActivityForResult();
        File photo = temp.newFile("pick.png");
        Files.write(photo.toPath(), PNG);
        File storage = temp.newFolder("oss");
        // Uploads are directed into the temporary folder through this property, which is cleared
        // in finally so later tests are unaffected.
        System.setProperty("oss.upload.dir", storage.getPath());
        try {
            // The picked paths travel as a string list under the "matisse_picked_paths" extra.
            Intent picked = new Intent().putStringArrayListExtra("matisse_picked_paths", new ArrayList<>(List.of(photo.getPath())));
            shadowOf(avatar).receiveResult(picker.intent, Activity.RESULT_OK, picked);
            // The stored avatar URL ends with the picked file's name after an underscore once the
            // upload has finished.
            await(() -> UserManagerService.getInstance().getUserInfo().getAvatarUrl().endsWith("_pick.png"));
        } finally {
            System.clearProperty("oss.upload.dir");
        }
        String url = UserManagerService.getInstance().getUserInfo().getAvatarUrl();
        assertTrue(url.startsWith(backend.baseUrl() + "files/cz_avatar_"));
        // The text after the URL's last '/' is the stored file's name, and that file must exist in
        // the upload folder.
        assertTrue(new File(storage, url.substring(url.lastIndexOf('/') + 1)).isFile());
        // The backend's user info must carry exactly the stored avatar URL.
        assertEquals(url, userInfo(me.getToken()).get("avatarUrl").getAsString());
    }

    @Test
    public void anEmptyNicknameIsNotSentAndALongOneIsCut() {
        loginAs("13800004402");
        LibMineEditInfoActivity edit = openEditInfo(openOwnPage("用户4402"));
        // A thread-safe list, because the route handler may record the parameters off the test
        // thread.
        List<Map<String, String>> sent = new CopyOnWriteArrayList<>();
        // Replacing the route with a recorder that answers a bare success makes every call, and
        // its parameters, visible to the test.
        backend.on("account/editData", params -> {
            sent.add(params);
            return Backend.ok(null);
        });
        EditText field = edit.findViewById(R.id.et_name);
        edit.findViewById(R.id.tv_confirm).performClick();
        // An empty field stops the save with a toast before any request is made.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        // Idling first gives a request time to arrive, if one had been sent.
        assertTrue(sent.isEmpty());

        // Twelve characters are typed; only the first ten reach the backend.
        field.setText("一二三四五六七八九十十一");
        edit.findViewById(R.id.tv_confirm).performClick();
        await(() -> sent.size() == 1);
        assertEquals("一二三四五六七八九十", sent.get(0).get("nickname"));
    }

    /**
     * Collects every view of the type, depth first with the view itself first; unlike textViews,
     * it does not skip hidden views.
     */
    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
