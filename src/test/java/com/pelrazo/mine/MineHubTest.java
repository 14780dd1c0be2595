/*
 * Drives the Mine tab under Robolectric, as a logged-in user or as a guest, and checks what its
 * header shows and where its rows lead. Each test sets up the user with loginAs, or skips it to
 * stay a guest, and opens the tab with openMineTab. It then clicks views by id or taps shown
 * texts, and waits for texts to appear or vanish under a view. Screens opened by a click are
 * picked up with nextActivity. Backend state is changed either through the UI or directly through
 * the app's ApiService, and later screens are checked against it.
 */
package com.pelrazo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.framework.arouter.path.MinePath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.framework.bean.MessageEvent;
import com.pelrazo.framework.bean.mine.MyCourseBean;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.dialog.CommonShareDialog;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.mine.activity.LibMineCertificationActivity;
import com.pelrazo.mine.activity.LibMineFanAndFocusActivity;
import com.pelrazo.mine.activity.LibMinePlanActivity;
import com.pelrazo.mine.activity.LibMinePlanHabitCourseActivity;
import com.pelrazo.web.LibWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 42, 45, 46 and 47: the Mine tab, and the follows, plans, habits and certificates it opens. */
public class MineHubTest extends MineTestSupport {

    @Test
    public void theMineTabShowsTheUserAndOpensAnArticle() {
        // The header's ID line is built from the returned user's id, so the expected text follows
        // whatever id the login produced.
        UserInfoBean me = loginAs("13800004201");
        View mine = openMineTab();
        // awaitShown uses containsAll, so the texts may appear in any order and alongside other
        // shown texts.
        awaitShown(mine, "用户4201", "ID：" + me.getUserId(), "新版「我的」页上线啦");
        // The counts come with the backend's user info, after the stored user has filled the header.
        awaitInTime(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_dynamic_lib_mine_fragment)).getText().toString()));
        // The follow and fan counts are asserted without another wait, because they are expected
        // to have been set by the same update that filled the dynamic count.
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_focus_lib_mine_fragment)).getText().toString());
        assertEquals("3", ((TextView) mine.findViewById(R.id.tv_fans_lib_mine_fragment)).getText().toString());

        // tap waits for the text, then climbs from its TextView to the first ancestor with a click
        // listener, so the whole article row takes the click.
        tap(mine, "新版「我的」页上线啦");
        LibWebActivity web = nextActivity(LibWebActivity.class);
        // The web screen's title extra must carry the tapped row's text.
        assertEquals("新版「我的」页上线啦", web.getIntent().getStringExtra(WebPath.TITLE));
    }

    @Test
    public void aGuestTappingTheLoginPromptCopiesNothing() {
        // With no loginAs call, the tab opens as a guest and the ID line shows the login prompt.
        View mine = openMineTab();
        awaitShown(mine, "登录体验更多功能");
        mine.findViewById(R.id.tv_id_lib_mine_fragment).performClick();
        idleFor(500);
        // The toast is read after idling; a null latest toast, meaning no toast at all, also
        // passes.
        assertNotEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestWhoLogsInSeesTheMiddleBannerAgain() {
        View mine = openMineTab();
        awaitShown(mine, "登录体验更多功能");
        assertEquals(View.GONE, mine.findViewById(R.id.iv_middle_banner).getVisibility());
        // The tab was built while still a guest, so the LOGIN message is posted on the default
        // EventBus after the user is stored.
        loginAs("13800004202");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGIN));
        await(() -> mine.findViewById(R.id.iv_middle_banner).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theFollowsListDropsAnUnfollowedUser() {
        loginAs("13800004501");
        View mine = openMineTab();
        awaitShown(mine, "用户4501");
        mine.findViewById(R.id.ll_focus_lib_mine_fragment).performClick();
        LibMineFanAndFocusActivity lists = nextActivity(LibMineFanAndFocusActivity.class);
        // The follow count opens the fans-and-follows screen on page 1, the follows page, rather
        // than page 0.
        assertEquals(1, ((ViewPager) lists.findViewById(R.id.view_pager)).getCurrentItem());
        // listPage waits until the pager adapter's cached fragment at that position exists and has
        // a view.
        View follows = listPage(lists, 1);
        awaitShown(follows, "读书的鱼", "向日葵");

        // tap keeps the last matching TextView in tree order, so of the rows' "已关注" buttons it
        // presses the bottom one, which belongs to the user expected to vanish.
        tap(follows, "已关注");
        awaitGone(follows, "向日葵");
        // Reopening the screen reloads the list, so the unfollow is checked as saved and not only
        // as removed from the open list.
        MinePath.Companion.openFanAndFocusActivity(lists, 1);
        View again = listPage(nextActivity(LibMineFanAndFocusActivity.class), 1);
        awaitShown(again, "读书的鱼");
        awaitGone(again, "向日葵");
    }

    @Test
    public void myPlansAndMyHabitsListWhatIJoined() {
        loginAs("13800004601");
        // The join goes straight to the ApiService and blockingFirst waits for its reply, so plan
        // 103 exists before the tab loads.
        ApiManager.getInstance().getApiService().joinPlan(Map.of("planId", 103)).blockingFirst();
        View mine = openMineTab();
        mine.findViewById(R.id.ll_plan_lib_mine_fragment).performClick();
        LibMinePlanActivity plans = nextActivity(LibMinePlanActivity.class);
        awaitShown(root(plans), "我的计划", "全部", "进行中", "已完成", "21天早起计划", "3/21", "时间管理入门课");
        // The plan joined today is the list's third card, below the screen's end.
        GSUIRefreshList<MyCourseBean.ListDTO.ItemList> all =
                ((ViewPager) plans.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.rv_list);
        // Three items means the two listed plans plus the one just joined, which is why index 2 is
        // read below.
        awaitInTime(() -> all.getAdapter().getItemCount() == 3);
        MyCourseBean.ListDTO.ItemList joined = all.getAdapter().getData().get(2);
        assertEquals("30天晨跑计划", joined.getName());
        // A plan joined just now has no tasks done yet.
        assertEquals(0, joined.getUserTaskNum());

        // The tab's view is still held, so its habit row is clicked directly without returning to
        // the main screen.
        mine.findViewById(R.id.ll_habit_lib_mine_fragment).performClick();
        LibMinePlanHabitCourseActivity habits = nextActivity(LibMinePlanHabitCourseActivity.class);
        awaitShown(root(habits), "我的习惯", "6:30 起床");
        // awaitGone passes as soon as the text is absent, which also holds at once if it never
        // appeared.
        awaitGone(root(habits), "每天读 20 页");
    }

    @Test
    public void certificatesShowAndShare() {
        loginAs("13800004701");
        View mine = openMineTab();
        mine.findViewById(R.id.ll_certificate_lib_mine_fragment).performClick();
        LibMineCertificationActivity certs = nextActivity(LibMineCertificationActivity.class);
        awaitShown(root(certs), "完成「每日阅读20页」");

        certs.findViewById(R.id.btn_share).performClick();
        idleFor(500);
        // The share dialog is found by scanning the fragments for a CommonShareDialog instance,
        // not by a tag.
        assertNotNull(certs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonShareDialog).findFirst().orElse(null));
    }
}
