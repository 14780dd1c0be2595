/*
 * Opens the achievement screen through the router against the backend set up in AppTest. It checks
 * the figures and chart shown for a logged-in user, the share sheet, and a reload after the
 * backend data changes. openAchievements navigates, takes the next activity, finds the fragment in
 * its container, and waits until all 13 rows exist and the last one is bound. figure and text read
 * the rendered views directly. Both tests log in first, because the figures and the share name
 * depend on that user.
 */
package com.pelrazo.achievement;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrazo.action.AppTest;
import com.pelrazo.framework.arouter.path.AchievementPath;
import com.pelrazo.framework.bean.MessageEvent;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.dialog.CommonShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Issue 6, job 11: the learning achievements, and sharing their poster. */
public class AchievementTest extends AppTest {

    private LibAchievementFragment openAchievements() {
        ARouter.getInstance().build(AchievementPath.LIB_ACHIEVEMENT_ACTIVITY).navigation();
        LibAchievementActivity page = nextActivity(LibAchievementActivity.class);
        LibAchievementFragment achievements = (LibAchievementFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView figures = achievements.requireView().findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so waiting
        // for position 12 lets figure read any row up to the last.
        await(() -> figures.getAdapter().getItemCount() == 13 && figures.findViewHolderForAdapterPosition(12) != null);
        return achievements;
    }

    /** A figure of the list: "title num unit". */
    private static String figure(Fragment achievements, int position) {
        RecyclerView figures = achievements.requireView().findViewById(R.id.rv_list);
        // Throws if the row has no view holder, so callers use only positions that
        // openAchievements waited for.
        View row = figures.findViewHolderForAdapterPosition(position).itemView;
        // The three texts are joined with single spaces; for example, row 1 gives "打卡总次数 128 次".
        return text(row, R.id.tv_title) + " " + text(row, R.id.tv_num) + " " + text(row, R.id.tv_unit);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theAchievementsShowTheUsersFiguresAndShareAsAPoster() {
        UserInfoBean user = loginAs("13800001111");
        LibAchievementFragment achievements = openAchievements();
        View page = achievements.requireView();
        // Checks rows 1, 6 and 12 of the 13 as a sample of the list.
        assertEquals("打卡总次数 128 次", figure(achievements, 1));
        assertEquals("学习总时长 45 分钟", figure(achievements, 6));
        assertEquals("正在进行的习惯 3 个", figure(achievements, 12));
        // The chart's percentages are looked up inside the chart view, not across the whole page.
        View chart = page.findViewById(R.id.data_view_lib_achievement);
        assertEquals("30%", text(chart, R.id.tv_make_money_time));
        assertEquals("20%", text(chart, R.id.tv_live_time));
        // The share area shows the nickname of the user who logged in.
        assertEquals(user.getNickname(), text(page, R.id.tv_name_share));

        page.findViewById(R.id.btn_share).performClick();
        // A one-element array lets the lambda keep the dialog it finds, since a lambda cannot
        // assign a local variable.
        CommonShareDialog[] sheet = new CommonShareDialog[1];
        // Waits until the sheet is a child fragment of the achievement fragment and its dialog is
        // actually showing, not just created.
        await(() -> (sheet[0] = (CommonShareDialog) achievements.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonShareDialog).findFirst().orElse(null)) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        // The poster drawn for the share is on the page while the sheet is up.
        assertEquals(View.VISIBLE, page.findViewById(R.id.sv_share).getVisibility());
        // The sheet's download row must be visible for this poster share.
        assertEquals(View.VISIBLE, sheet[0].getDialog().findViewById(R.id.ll_download_share).getVisibility());
    }

    @Test
    public void aLoginReloadsTheAchievements() throws IOException {
        // Logs in as the same user as the first test, so the same seeded figures apply before the
        // change.
        loginAs("13800001111");
        LibAchievementFragment achievements = openAchievements();
        // The user's figures have grown meanwhile.
        JsonObject mine = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed/common.json")))
                .getAsJsonObject().getAsJsonObject("my/achievement");
        // The seeded taskNum goes from 128 to 129, so row 1 should read 129 after the reload.
        mine.getAsJsonObject("plan").addProperty("taskNum", 129);
        // The test expects a duration of 150 to read "2 小时", while the seeded figure reads "45
        // 分钟", so the shown unit depends on the value.
        mine.getAsJsonObject("course").addProperty("duration", 150);
        backend.setSeed("my/achievement", mine.toString());
        // Posts the event this test treats as a login. No navigation follows, so the open fragment
        // has to reload by itself.
        EventBus.getDefault().post(new MessageEvent(1));
        // Waits instead of asserting at once, because the reloaded answer arrives later.
        await(() -> "打卡总次数 129 次".equals(figure(achievements, 1)));
        assertEquals("学习总时长 2 小时", figure(achievements, 6));
    }
}
