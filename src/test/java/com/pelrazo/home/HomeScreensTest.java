/*
 * Opens each Discover sub-screen by route or HomePath helper and waits until the given texts are
 * visible in its window. A lazily started main activity serves as the navigation context. texts()
 * walks the view tree depth-first and skips any subtree that is not visible. awaitShown() fails
 * with every visible text in its message, so a mismatch shows what was there. Some tests also
 * click: a time type to filter plans, the rule layout, and the latest tab.
 */
package com.pelrazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.dialog.loading.LoadingDialog;
import com.pelrazo.framework.arouter.path.HomePath;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.home.activity.LibHomeAwardActivity;
import com.pelrazo.home.activity.LibHomeCategoryActivity;
import com.pelrazo.home.activity.LibHomeClassificationActivity;
import com.pelrazo.home.activity.LibHomeIntroductionPlanActivity;
import com.pelrazo.home.activity.LibHomeMiddleBannerDetailActivity;
import com.pelrazo.home.activity.LibHomeModelStudentActivity;
import com.pelrazo.home.activity.LibHomeRuleDetailActivity;
import com.pelrazo.home.activity.LibHomeSpecialTopicActivity;
import com.pelrazo.main.LibMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 13 to 19: the Discover screens, opened by their routes, show the backend's data. */
public class HomeScreensTest extends AppTest {

    private LibMainActivity main;

    /**
     * Starts main once per test and reuses it as the context for every navigation in that test.
     */
    private LibMainActivity main() {
        if (main == null) {
            ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
            main = nextActivity(LibMainActivity.class);
        }
        return main;
    }

    /** Every text shown under the view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        for (TextView tv : textViews(view, new ArrayList<>())) out.add(tv.getText().toString());
    }

    private static List<TextView> textViews(View view, List<TextView> out) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, so text in hidden
        // children never counts.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void awaitShown(Activity activity, String... shown) {
        try {
            awaitShownOrFail(activity, shown);
        } catch (AssertionError e) {
            // Rethrows with every visible text listed and keeps the failed wait as the cause.
            throw new AssertionError("shown: " + texts(activity.getWindow().getDecorView()), e);
        }
    }

    private static void awaitShownOrFail(Activity activity, String... shown) {
        awaitInTime(() -> {
            List<String> all = texts(activity.getWindow().getDecorView());
            // Every listed text must be present somewhere; their order and repeats are not
            // checked.
            for (String text : shown) if (!all.contains(text)) return false;
            return true;
        });
    }

    @Test
    public void categoryShowsTheTimeTypesAndPlansAndFiltersByTime() {
        HomePath.Companion.openCategoryActivity(main(), 0);
        LibHomeCategoryActivity category = nextActivity(LibHomeCategoryActivity.class);
        awaitShown(category, "全部", "心流时间", "计划", "21天早起计划");

        // Picking a time type (赚钱时间) lists only its plans.
        View moneyTime = null;
        // Keeps the last visible TextView that reads 赚钱时间.
        for (TextView tv : textViews(category.getWindow().getDecorView(), new ArrayList<>())) {
            if ("赚钱时间".contentEquals(tv.getText())) moneyTime = tv;
        }
        while (!moneyTime.hasOnClickListeners()) moneyTime = (View) moneyTime.getParent();
        moneyTime.performClick();
        // The 21-day plan disappearing shows the list was filtered to that time type.
        awaitInTime(() -> !texts(category.getWindow().getDecorView()).contains("21天早起计划"));
    }

    @Test
    public void specialTopicShowsItsTitleAndItems() {
        loginAs("13800006666");
        // Opens subject 1 with main as the context, after logging in.
        ARouter.getInstance().build(HomePath.LIB_HOME_SPECIAL_TOPIC_ACTIVITY).withInt("subjectId", 1).navigation(main());
        LibHomeSpecialTopicActivity topic = nextActivity(LibHomeSpecialTopicActivity.class);
        awaitShown(topic, "早起的人，一天多出两小时", "为什么要早起", "清晨是属于自己的时间");
    }

    @Test
    public void bannerCollectionShowsItsNameAndPlans() {
        HomePath.Companion.openMiddleBannerDetailActivity(main(), 1);
        LibHomeMiddleBannerDetailActivity banner = nextActivity(LibHomeMiddleBannerDetailActivity.class);
        awaitShown(banner, "春日早起合集", "21天早起计划", "30天晨跑计划");
    }

    @Test
    public void modelStudentsShowLatestAndHottestTabs() {
        HomePath.Companion.openModelStudentActivity(main());
        LibHomeModelStudentActivity students = nextActivity(LibHomeModelStudentActivity.class);
        awaitShown(students, "最新", "最热", "早起一年，我的变化", "晨跑的猫");
    }

    @Test
    public void awardListsTheSkusAndOpensTheRules() {
        loginAs("13800007777");
        ARouter.getInstance().build(HomePath.LIB_HOME_AWARD_ACTIVITY)
                .withString("planInfo", "{\"id\":101}").withInt("recordId", 7).navigation(main());
        LibHomeAwardActivity award = nextActivity(LibHomeAwardActivity.class);
        awaitShown(award, "兑换奖励", "定制手帐本");

        // Tapping the rule layout opens the rule detail screen, whose text is checked in full.
        award.findViewById(R.id.rule_layout).performClick();
        LibHomeRuleDetailActivity rules = nextActivity(LibHomeRuleDetailActivity.class);
        assertEquals("完成计划后可在兑换期内任选一项奖励：奖励金按学费返还，实物奖励填写地址后寄出。每个计划限兑换一次。",
                ((TextView) rules.findViewById(R.id.rule_content)).getText().toString());
    }

    @Test
    public void classificationOpensOnTheTabOfItsType() {
        HomePath.Companion.openClassificationActivity(main(), 2);
        LibHomeClassificationActivity classes = nextActivity(LibHomeClassificationActivity.class);
        awaitShown(classes, "计划", "课程", "习惯", "全部", "摄影入门课");
        // Type 2 opens the pager on its second page, index 1.
        assertEquals(1, ((ViewPager) classes.findViewById(R.id.view_pager)).getCurrentItem());

        // The latest tab loads with the loading dialog, as the hottest one does.
        classes.findViewById(R.id.tv_latest).performClick();
        // Read right after the click, without idling, so the loading dialog must already be
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void introductionPlanShowsItsTitleAndPlans() {
        HomePath.Companion.openIntroductionPlanActivity(main(), 1);
        LibHomeIntroductionPlanActivity intro = nextActivity(LibHomeIntroductionPlanActivity.class);
        awaitShown(intro, "入门计划", "每天读20页");
    }
}
