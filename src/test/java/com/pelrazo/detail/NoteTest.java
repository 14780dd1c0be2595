/*
 * Drives the note detail screen end to end. Each test routes to it through ARouter with a note id,
 * takes the started page from nextActivity, and waits for its content before touching any view.
 * Two tests log in, read the bottom comment counter and post a comment through the shared comment
 * helper. The third test taps the second picture and checks the image browser's pager and its
 * n/total title.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailDynamicDetailActivity;
import com.pelrazo.detail.activity.LibDetailImageBrowserActivity;
import com.pelrazo.framework.arouter.path.DetailPath;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31 and 32: a note's page, commenting on it, and its pictures full screen. */
public class NoteTest extends AppTest {

    /**
     * The note id goes under TASK_ID, the same extra key the task page uses. The page is returned
     * only once tv_content holds text, so callers can read its fields straight away.
     */
    private LibDetailDynamicDetailActivity openNote(int noteId) {
        ARouter.getInstance().build(DetailPath.LIB_DETAIL_DYNAMIC_DETAIL_ACTIVITY).withInt(DetailPath.TASK_ID, noteId).navigation();
        LibDetailDynamicDetailActivity note = nextActivity(LibDetailDynamicDetailActivity.class);
        TextView content = note.findViewById(R.id.tv_content);
        await(() -> content.getText().length() > 0);
        return note;
    }

    /**
     * The tap on tv_comment comes before setText on that same view, and send is tapped last. An
     * empty text is passed through as it is, which the refusal test relies on.
     */
    private static void comment(LibDetailDynamicDetailActivity note, String text) {
        note.findViewById(R.id.tv_comment).performClick();
        ((EditText) note.findViewById(R.id.tv_comment)).setText(text);
        note.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void aCommentIsSentAndCounted() {
        loginAs("13800005678");
        LibDetailDynamicDetailActivity note = openNote(3001);
        assertEquals("第四天，六点准时起床。窗外的天刚亮，先喝了一杯温水，再做了十分钟拉伸，整个人都醒了。",
                ((TextView) note.findViewById(R.id.tv_content)).getText().toString());
        TextView count = note.findViewById(R.id.tv_bottom_comment_num);
        // Note 3001 starts with 2 comments. Waiting for that first keeps the later 3 from being
        // compared against a count that is still loading.
        await(() -> "2".contentEquals(count.getText()));
        comment(note, "明天我也六点起");
        await(() -> "3".contentEquals(count.getText()));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        loginAs("13800005678");
        LibDetailDynamicDetailActivity note = openNote(3001);
        TextView count = note.findViewById(R.id.tv_bottom_comment_num);
        await(() -> "2".contentEquals(count.getText()));
        comment(note, "");
        // The refusal shows only as a toast. After it, the count is read once, with no wait, and
        // must still be 2.
        await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aNotesPictureOpensFullScreen() {
        // There is no loginAs call here, so opening the note and its pictures is exercised without
        // a signed-in user.
        LibDetailDynamicDetailActivity note = openNote(3001);
        RecyclerView pictures = note.findViewById(R.id.rv_pic_list);
        // Two picture rows must be laid out before getChildAt(1) can pick the second one.
        await(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();

        LibDetailImageBrowserActivity browser = nextActivity(LibDetailImageBrowserActivity.class);
        ViewPager pager = browser.findViewById(R.id.pager);
        TextView title = browser.findViewById(com.pelrazo.framework.R.id.tv_title_common_top);
        // The browser opens on the tapped picture, index 1, and titles it 1-based over the total,
        // so 2/2. Moving the pager to 0 changes the title to 1/2 with no wait in between, so the
        // title follows the page at once.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", title.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/2", title.getText().toString());
    }
}
