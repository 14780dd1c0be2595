/*
 * Builds PlayAudioService by hand and hands its binder to any bind of that component. It then
 * plays a task's audio from the task page and checks the foreground notification, the clock-in
 * countdown and the listened seconds the backend records. Next it opens the plan page, whose
 * mini-player shows the same track, pauses playback there and resumes it through the
 * notification's broadcast, reading the service's state after each step. The controller is kept in
 * a field so that stopService can destroy the service after the test, even when an assertion
 * fails.
 */
package com.pelrazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrazo.action.AppTest;
import com.pelrazo.detail.activity.LibDetailPlanActivity;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.audio.MusicPlayAction;
import com.pelrazo.framework.audio.NotificationStatusBarReceiver;
import com.pelrazo.framework.audio.PlayAudioService;
import com.pelrazo.framework.http.ApiManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 70: a task's audio plays on in the background, paused and played from the mini-player and the notification. */
@Config(shadows = AudioTest.PlayerWithSpeed.class)
public class AudioTest extends AppTest {

    /** Robolectric's MediaPlayer has no PlaybackParams, which the service's speed setting reads. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithSpeed extends ShadowMediaPlayer {
        /**
         * Hands back a fresh default PlaybackParams instead of failing, so reading the player's
         * current speed works under the shadow.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams();
        }
    }

    /**
     * Set only once the service is built; it stays null if the test fails earlier, which
     * stopService checks for.
     */
    private ServiceController<PlayAudioService> controller;

    @After
    public void stopService() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void aTaskPlaysOnFromTheMiniPlayerAndTheNotification() {
        loginAs("13800005678");
        Application app = RuntimeEnvironment.getApplication();
        // Registers the track's URL with a 600000 ms duration and no preparation delay, so the
        // shadow player can prepare it and play at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example.com/plan/101/day5.mp3"),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Robolectric binds no service by itself: the app's binding gets this one.
        controller = Robolectric.buildService(PlayAudioService.class).create();
        PlayAudioService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayAudioService.class), service.onBind(null));

        ARouter.getInstance().build(DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY).withInt(DetailPath.TASK_ID, 1015).navigation();
        LibDetailTaskInfoActivity task = nextActivity(LibDetailTaskInfoActivity.class);
        // A one-element array, so the lambda can store the view it finds while await polls for it.
        View[] player = new View[1];
        await(() -> (player[0] = task.findViewById(R.id.audio_layout)) != null);
        player[0].findViewById(R.id.iv_play).performClick();
        await(service::isPlaying);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // After three seconds of playback the clock-in label reads 27s and the backend's audited
        // duration is 3, one unit for each second played.
        idleFor(3000);
        TextView clockIn = task.findViewById(R.id.btn_clock_in);
        assertEquals("打卡(27s)", clockIn.getText().toString());
        // Each second was a heartbeat: the task's next answer counts them.
        await(() -> ApiManager.getInstance().getApiService().getTaskInfo(1015).blockingFirst()
                .getData().getInfo().getDurationAuditFinish() == 3);

        ARouter.getInstance().build(DetailPath.LIB_DETAIL_PLAN_ACTIVITY).withInt(DetailPath.PLAN_ID, 101).navigation();
        // The mini-player sits in the plan page's layout under the same id that it has on the task
        // page.
        View mini = nextActivity(LibDetailPlanActivity.class).findViewById(R.id.audio_layout);
        awaitInTime(mini::isShown);
        assertEquals("Day5 | 写下今天的三件事", ((TextView) mini.findViewById(R.id.tv_task_title)).getText().toString());
        View play = mini.findViewById(R.id.iv_play);
        play.performClick();
        // The pause is read straight from the service, but the play icon's selected state is read
        // only after 100 ms of idling, because the icon follows the service.
        assertTrue(service.isPausing());
        idleFor(100);
        assertFalse(play.isSelected());

        // Sends the broadcast that the notification's buttons send; TYPE_START_PAUSE toggles
        // playback, so from paused it plays again and the icon turns selected.
        app.sendBroadcast(new Intent(NotificationStatusBarReceiver.ACTION_STATUS_BAR)
                .putExtra(NotificationStatusBarReceiver.EXTRA, MusicPlayAction.TYPE_START_PAUSE));
        await(service::isPlaying);
        assertTrue(play.isSelected());
    }
}
