/*
 * Logs in a fixed number before each test, opens the message list through the router and reads the
 * lists of its three tabs. listOf waits until a fragment of the wanted class has a view and
 * returns the RecyclerView inside its GSUIRefreshList. row scrolls a position into view and waits
 * for its holder, so row texts are read only after the list has loaded. The tests check row
 * contents, the screens that tapped system messages open, and that a follow toggle holds when the
 * list is opened again.
 */
package com.pelrazo.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.widget.refresh.GSUIRefreshList;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.framework.arouter.path.MessagePath;
import com.pelrazo.framework.arouter.path.WebPath;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.message.fragment.LibMessageFocusFragment;
import com.pelrazo.message.fragment.LibMessagePraiseAndCommentFragment;
import com.pelrazo.message.fragment.LibMessageSystemFragment;
import com.pelrazo.web.LibWebActivity;

import org.junit.Before;
import org.junit.Test;

/** Issue 6, job 41: the messages (system, likes and comments, new followers). */
public class MessageTest extends AppTest {

    @Before
    public void logIn() {
        // Runs before every test, so each test starts logged in as this number.
        loginAs("13800004141");
    }

    private LibMessageListActivity openMessages() {
        ARouter.getInstance().build(MessagePath.LIB_MESSAGE_LIST_ACTIVITY).navigation();
        return nextActivity(LibMessageListActivity.class);
    }

    /**
     * The fragment is found by class among all of the activity's fragments, not by tag. The array
     * carries the match out of the lambda, and the wait also requires the fragment's view to
     * exist.
     */
    private static <T extends Fragment> RecyclerView listOf(LibMessageListActivity messages, Class<T> type) {
        Fragment[] tab = new Fragment[1];
        await(() -> (tab[0] = messages.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && tab[0].getView() != null);
        // The list's RecyclerView is the public recyclerView field of the GSUIRefreshList with id
        // rv_list.
        return ((GSUIRefreshList<?>) tab[0].requireView().findViewById(R.id.rv_list)).recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        // Scrolling first gets the row laid out, because findViewHolderForAdapterPosition returns
        // null for a row that has no holder; the wait repeats until one exists.
        list.scrollToPosition(position);
        await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theThreeTabsListSystemMessagesLikesAndCommentsAndNewFollowers() {
        LibMessageListActivity messages = openMessages();
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("系统消息", tabs.getTabAt(0).getText().toString());

        RecyclerView system = listOf(messages, LibMessageSystemFragment.class);
        assertEquals("欢迎来到这里，从今天开始认真对待每一天。", text(row(system, 0), R.id.tv_content));
        // Four system messages in all.
        assertEquals(4, system.getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        RecyclerView likes = listOf(messages, LibMessagePraiseAndCommentFragment.class);
        View comment = row(likes, 0);
        assertEquals("坚持得真好，一起加油！", text(comment, R.id.tv_content));
        View reply = row(likes, 1);
        // A reply row hides tv_content and shows the reply, prefixed with the name of the person
        // replied to, in tv_reply_content.
        assertEquals(View.GONE, reply.findViewById(R.id.tv_content).getVisibility());
        assertEquals("回复了早起的鸟：谢谢鼓励", text(reply, R.id.tv_reply_content));
        // The third row is a like, so ll_praise is visible.
        assertEquals(View.VISIBLE, row(likes, 2).findViewById(R.id.ll_praise).getVisibility());

        tabs.getTabAt(2).select();
        RecyclerView followers = listOf(messages, LibMessageFocusFragment.class);
        View fan = row(followers, 0);
        assertEquals("晨跑的猫", text(fan, R.id.tv_name));
        // Row 0 is a follower not yet followed back; row 1 is a mutual follow.
        assertEquals("关注", text(fan, R.id.tv_focus_state));
        assertEquals("互相关注", text(row(followers, 1), R.id.tv_focus_state));
        // Listed, the messages are read: the unread badge counts none.
        assertEquals(0, ApiManager.getInstance().getApiService().unReadMessage().blockingFirst().getData().getNum());
    }

    @Test
    public void aSystemMessageOpensWhatItPointsTo() {
        LibMessageListActivity messages = openMessages();
        RecyclerView system = listOf(messages, LibMessageSystemFragment.class);

        // Row 1 points to a web page, which opens with the URL in WebPath.URL.
        row(system, 1).performClick();
        LibWebActivity page = nextActivity(LibWebActivity.class);
        assertEquals("https://www.example.com/weekly", page.getIntent().getStringExtra(WebPath.URL));

        // Row 3 points into main with tab index 3 in MainPath.INDEX; the -1 default would show
        // that the extra is missing.
        row(system, 3).performClick();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        assertEquals(3, main.getIntent().getIntExtra(MainPath.INDEX, -1));
    }

    @Test
    public void followingBackTogglesTheStateInTheNextList() {
        // Tapping the label on the first follower follows back, and the label turns to mutual once
        // the request completes.
        RecyclerView followers = listOf(openMessages(), LibMessageFocusFragment.class);
        row(followers, 0).findViewById(R.id.tv_focus_state).performClick();
        await(() -> "互相关注".equals(followState(followers)));

        // Each freshly opened list must show the last state; a second tap unfollows, and a third
        // list shows the plain follow label.
        RecyclerView next = listOf(openMessages(), LibMessageFocusFragment.class);
        assertEquals("互相关注", followState(next));
        row(next, 0).findViewById(R.id.tv_focus_state).performClick();
        await(() -> "关注".equals(followState(next)));
        assertEquals("关注", followState(listOf(openMessages(), LibMessageFocusFragment.class)));
    }

    /**
     * Reads the follow label of row 0, waiting for that row through row.
     */
    private static String followState(RecyclerView followers) {
        return text(row(followers, 0), R.id.tv_focus_state);
    }
}
