/*
 * Walks the first-run path and saves a PNG of each screen it reaches: splash, consent dialog,
 * login guide, then the main screen's first, second and fourth tabs. It reuses AppTest's per-test
 * setup and uses fixed idleFor steps instead of assertions to let timers and responses land before
 * each picture. The @Config qualifiers fix the screen size and density. Native graphics mode lets
 * Canvas draw real pixels.
 */
package com.pelrazo.action;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.pelrazo.login.activity.LibLoginGuideActivity;
import com.pelrazo.main.LibMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the
 * manifest's launcher through the real Application as a first-time user, accepts the consent
 * dialog, leaves the guide, and writes a PNG of each screen it reaches to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * Relative to the working directory of the test run.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws IOException {
        System.out.println("Backend stand-in: " + backend.baseUrl());
        SplashActivity splash = launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        DialogFragment[] consent = new DialogFragment[1];
        // Waits only for the dialog to exist, not to be showing, which is enough to draw it.
        await(() -> (consent[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashDialog")) != null
                && consent[0].getDialog() != null);
        shot(splash, "1-splash");
        shot(consent[0].getDialog().getWindow().getDecorView(), "2-consent");
        Button accept = consent[0].getDialog().findViewById(R.id.btn_confirm);
        accept.performClick();

        // 3.5 s of looper time passes the splash's three seconds before the guide is looked for.
        idleFor(3_500);
        LibLoginGuideActivity guide = nextActivity(LibLoginGuideActivity.class);
        idleFor(1_000);
        shot(guide, "3-guide");
        // Back on the guide's first step leaves it for main, as the back arrow does.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        LibMainActivity main = nextActivity(LibMainActivity.class);
        idleFor(1_000);
        // The Today tab's requests come back through the main looper.
        for (int i = 0; i < 20; i++) {
            idleFor(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shot(main, "4-main-today");
        TabLayout tabs = main.findViewById(com.pelrazo.main.R.id.tl_bottom_bar_lib_main);
        // Indexed by tab position. Only positions 1 and 3 are selected, so the empty names are
        // never used.
        String[] names = {"", "5-main-discover", "", "6-main-mine"};
        for (int tab : new int[] {1, 3}) {
            tabs.getTabAt(tab).select();
            idleFor(2_000);
            shot(main, names[tab]);
        }
        System.out.println("Screens written to " + SCREENS.getAbsolutePath());
    }

    private static void shot(Activity activity, String name) throws IOException {
        shot(activity.getWindow().getDecorView(), name);
    }

    /**
     * A view never laid out has width 0, as a dialog's decor view may. It is then measured at
     * exactly 720 px wide and up to 1440 px tall, that is 360 by 720 dp at xhdpi's factor of 2,
     * and laid out at its measured size.
     */
    private static void shot(View view, String name) throws IOException {
        assertNotNull(view);
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the folder on first use; its result is ignored because the folder may already
        // exist.
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
