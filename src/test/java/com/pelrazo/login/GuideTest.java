package com.pelrazo.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.base.store.StoreBox;
import com.pelrazo.framework.arouter.path.LoginPath;
import com.pelrazo.login.activity.LibLoginGuideActivity;
import com.pelrazo.login.databinding.LibLoginActivityGuideBinding;
import com.pelrazo.main.LibMainActivity;

import org.junit.Test;

/** Job 4: the first-run guide, from its route to the main screen. */
public class GuideTest extends AppTest {

    /** Lets the page's fades run, and the guard that drops a second tap within 500 ms (wall clock) pass. */
    private static void pause() {
        idleFor(1_600);
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void next(LibLoginActivityGuideBinding guide) {
        pause();
        guide.btnNext.performClick();
    }

    @Test
    public void nameAndFiveTimePickThenTheDoorOpensMain() {
        int taken = StoreBox.getInstance().getIntegerWithDefault("showGuideNum", 0);
        ARouter.getInstance().build(LoginPath.LIB_LOGIN_GUIDE_ACTIVITY).navigation();
        LibLoginActivityGuideBinding guide = nextActivity(LibLoginGuideActivity.class).getBinding();
        // The texts come from the backend.
        await(() -> "你好，新同学".contentEquals(guide.tvFirstTitle.getText()));

        next(guide);
        guide.etName.setText("小林");
        next(guide);
        assertEquals("小林", StoreBox.getInstance().getString("name"));

        // The five-time list: picking a row moves on by itself.
        pause();
        assertEquals(5, guide.rvFiveTime.getAdapter().getItemCount());
        guide.rvFiveTime.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleFor(600);
        assertEquals(View.VISIBLE, guide.llFourContent.getVisibility());

        next(guide);
        assertEquals("——来自未来的小林", guide.tvFiveName.getText().toString());
        next(guide);

        // After three seconds the door opens, and main follows.
        nextActivity(LibMainActivity.class);
        assertEquals(taken + 1, StoreBox.getInstance().getIntegerWithDefault("showGuideNum", 0));
    }
}
