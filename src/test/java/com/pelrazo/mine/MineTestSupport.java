package com.pelrazo.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter;
import com.pelrazo.framework.arouter.path.MainPath;
import com.pelrazo.main.LibMainActivity;
import com.pelrazo.mine.activity.LibMineFanAndFocusActivity;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the mine tests: the Mine tab from the app's start, and the texts a screen shows. */
public abstract class MineTestSupport extends AppTest {

    /** Opens the main screen and its Mine tab (3); gives the tab's view. */
    protected View openMineTab() {
        ARouter.getInstance().build(MainPath.LIB_MAIN_ACTIVITY).navigation();
        LibMainActivity main = nextActivity(LibMainActivity.class);
        ((TabLayout) main.findViewById(com.pelrazo.main.R.id.tl_bottom_bar_lib_main)).getTabAt(3).select();
        View[] tab = new View[1];
        await(() -> {
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag("3_fragmentTag");
            return mine != null && (tab[0] = mine.getView()) != null;
        });
        return tab[0];
    }

    /** The shown TextViews under a view, in order. */
    protected static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView tv : textViews(view)) out.add(tv.getText().toString());
        return out;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits (timers running) until all these texts are shown under the view. */
    protected static void awaitShown(View view, String... shown) {
        try {
            awaitInTime(() -> texts(view).containsAll(List.of(shown)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(view), e);
        }
    }

    protected static void awaitGone(View view, String text) {
        awaitInTime(() -> !texts(view).contains(text));
    }

    /** Taps the shown text (or the nearest parent that takes the tap). */
    protected static void tap(View root, String text) {
        awaitShown(root, text);
        View view = null;
        for (TextView tv : textViews(root)) {
            if (text.contentEquals(tv.getText())) view = tv;
        }
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** A tab of the fans (0) and follows (1) screen, once shown. */
    protected static View listPage(LibMineFanAndFocusActivity lists, int position) {
        ViewPager pager = lists.findViewById(R.id.view_pager);
        View[] page = new View[1];
        awaitInTime(() -> {
            Fragment f = ((CacheFragmentStatePagerAdapter) pager.getAdapter()).getItemAt(position);
            return f != null && (page[0] = f.getView()) != null;
        });
        return page[0];
    }

    /** The window of a dialog fragment the activity shows (tagged with its class name, as BaseDialogFragment does). */
    protected static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        return dialog(activity, type.getSimpleName());
    }

    protected static View dialog(FragmentActivity activity, String tag) {
        DialogFragment[] shown = new DialogFragment[1];
        awaitInTime(() -> {
            shown[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return shown[0] != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing();
        });
        return shown[0].getDialog().getWindow().getDecorView();
    }
}
