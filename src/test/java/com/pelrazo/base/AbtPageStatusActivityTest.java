/*
 * Checks the status template AbtPageStatusActivity wraps around a page: the loading, error with
 * retry, empty and normal states, and the presenter's lifetime. PageActivity is the smallest
 * concrete subclass, with no title, a TextView as content and a bare BasePresenter. Its
 * requestData only records the page asked for.
 */
package com.pelrazo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrazo.base.base.BasePresenter;
import com.pelrazo.base.template.status.AbtPageStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AbtPageStatusActivityTest {

    /**
     * Public and static, so Robolectric can create it through its default constructor.
     */
    public static class PageActivity extends AbtPageStatusActivity<BasePresenter> {
        TextView content;
        /**
         * Starts at -1, a page never requested, so a retry asking for page 0 shows as a change.
         */
        int requestedPage = -1;

        @Override
        public void createTitleView(FrameLayout titleContainer) {
        }

        @Override
        public View createNormalView(FrameLayout normalView) {
            content = new TextView(this);
            normalView.addView(content);
            return content;
        }

        @Override
        public BasePresenter createPresenter() {
            return new BasePresenter();
        }

        @Override
        protected void requestData(int page) {
            requestedPage = page;
        }
    }

    @Test
    public void switchesBetweenStatesAndRetriesFromFirstPage() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        PageActivity activity = controller.get();
        // The template's content container, kept once and checked across all the state switches.
        View normal = activity.findViewById(R.id.normal_view);

        activity.showStatusLoading();
        assertEquals(View.INVISIBLE, normal.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.state_loading).getVisibility());

        activity.showStatusError();
        View retry = activity.findViewById(R.id.state_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // Retry is expected to ask for page 0, the first page, not the next one.
        assertEquals(0, activity.requestedPage);

        // An empty first text hides that line, leaving only the second.
        activity.showEmpty("", "暂无动态");
        assertEquals("暂无动态", ((TextView) activity.findViewById(R.id.state_second_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.state_first_text).getVisibility());

        activity.showStatusNormal();
        assertEquals(View.VISIBLE, normal.getVisibility());
        // The presenter's requests end with the page.
        controller.destroy();
        // Destroying the page must dispose the presenter's composite, so no request outlives it.
        assertTrue(activity.getPresenter().getCompositeDisposable().isDisposed());
    }
}
