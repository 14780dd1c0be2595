/*
 * Drives the daily ritual page, opened by date through CalendarPath. Each test waits for the
 * page's text to arrive, then checks the formatted date, the audio row, paging by day, saving and
 * the share sheet. Listening is checked against a PlayAudioService that Robolectric builds. It is
 * registered as the binder for that component, so the page's bind connects to it. The service made
 * for a test is destroyed after it.
 */
package com.pelrazo.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrazo.action.AppTest;
import com.pelrazo.calendar.activity.LibCalendarRitualActivity;
import com.pelrazo.framework.arouter.path.CalendarPath;
import com.pelrazo.framework.audio.PlayAudioService;
import com.pelrazo.framework.dialog.CommonShareDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDate;

/** Issue 6, job 10: the daily ritual, read, heard, paged by day and shared. */
public class RitualTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registered with ShadowMediaPlayer below. 185 000 ms is 3 min 5 s, the length the page shows
     * as 03:05.
     */
    private static final String AUDIO = "https://media.example.com/ritual/2023-03-06.mp3";

    private ServiceController<PlayAudioService> service;

    /**
     * The system's side of listening: the play service the page binds to. Its media player never
     * gets the audio ready here (the JVM's player has no playback).
     */
    private PlayAudioService playService() {
        service = Robolectric.buildService(PlayAudioService.class).create();
        // Binding to PlayAudioService's component now returns this service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayAudioService.class), service.get().onBind(null));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(185_000, -1));
        return service.get();
    }

    @After
    public void stopPlayService() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Opens the page by route and takes the started activity. It waits until the content begins
     * with the expected text, so the backend's answer has been applied; it fails after 10 s
     * otherwise.
     */
    private LibCalendarRitualActivity openRitual(String date, String text) {
        CalendarPath.Companion.openRitualActivity(app, date);
        LibCalendarRitualActivity ritual = nextActivity(LibCalendarRitualActivity.class);
        await(() -> text(ritual, R.id.tv_content).startsWith(text));
        return ritual;
    }

    private static String text(LibCalendarRitualActivity ritual, int id) {
        return ((TextView) ritual.findViewById(id)).getText().toString();
    }

    @Test
    public void theRitualOfADayIsReadHeardAndPagedByDay() {
        LibCalendarRitualActivity ritual = openRitual("2023-03-06", "清晨的第一缕光，是给早起的人");
        assertEquals("2023.3.6", text(ritual, R.id.tv_time));
        assertEquals("06", text(ritual, R.id.tv_time_day));
        assertEquals("Mar.2023", text(ritual, R.id.tv_time_year));
        assertEquals(View.VISIBLE, ritual.findViewById(R.id.sl_audio).getVisibility());
        assertEquals("03:05", text(ritual, R.id.tv_audio_duration));

        // Listening starts the play service and hands it the day's audio.
        PlayAudioService player = playService();
        View play = ritual.findViewById(R.id.iv_audio_play);
        play.performClick();
        // Play must also start the service, not only bind it; this reads the start request
        // Robolectric recorded.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayAudioService.class.getName(), started.getComponent().getClassName());
        // The audio reaches the service through the looper, hence the wait.
        await(() -> player.getAudioBean() != null);
        assertEquals(AUDIO, player.getAudioBean().getAudioUrl());
        assertEquals("晨光历 | 2023-03-06", player.getAudioBean().getName());
        // Play shows selected even though the player never prepares the audio.
        assertTrue(play.isSelected());

        ritual.findViewById(R.id.iv_yesterday).performClick();
        // The date changes at once on the click, while the content waits for the backend, so only
        // the content is awaited.
        assertEquals("2023.03.05", text(ritual, R.id.tv_time));
        await(() -> text(ritual, R.id.tv_content).startsWith("昨天的自己已经很努力了"));
        assertEquals("05", text(ritual, R.id.tv_time_day));

        ritual.findViewById(R.id.ll_download).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDaysRunFromTheFirstRitualToToday() {
        LibCalendarRitualActivity first = openRitual("2022-11-28", "第一页晨光历");
        // The first ritual's date hides the yesterday arrow. INVISIBLE keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_yesterday).getVisibility());
        first.findViewById(R.id.iv_tomorrow).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_yesterday).getVisibility());
        // A day without a ritual of its own is the backend's failure.
        await(() -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));

        // LocalDate.now() prints as yyyy-MM-dd, the same form as "2023-03-06", so the page opens
        // on today, where tomorrow is hidden.
        LibCalendarRitualActivity today = openRitual(LocalDate.now().toString(), "清晨的第一缕光，照见今天");
        assertEquals(View.INVISIBLE, today.findViewById(R.id.iv_tomorrow).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.iv_yesterday).getVisibility());
    }

    @Test
    public void theRitualIsSharedAsAPictureButNoAppTakesIt() {
        LibCalendarRitualActivity ritual = openRitual("2023-03-06", "清晨的第一缕光，是给早起的人");
        ritual.findViewById(R.id.ll_share).performClick();
        CommonShareDialog[] found = new CommonShareDialog[1];
        // Found by type among all the activity's fragments, since the test uses no tag for it. The
        // array carries the match out of the lambda.
        await(() -> (found[0] = (CommonShareDialog) ritual.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonShareDialog).findFirst().orElse(null)) != null
                && found[0].getDialog() != null);
        View sheet = found[0].getDialog().getWindow().getDecorView();
        // The picture is the page itself: the sheet offers no separate save.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_download_share).getVisibility());

        sheet.findViewById(R.id.ll_share_wx).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Clears the toast record so the next assertion sees only the toast of the next click.
        ShadowToast.reset();
        sheet.findViewById(R.id.ll_share_circle).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.ll_share_wei_bo).performClick();
        assertEquals("请安装微博客户端", ShadowToast.getTextOfLatestToast());
        // After 500 ms the sheet must still show: a share that finds no app does not dismiss it.
        idleFor(500);
        assertTrue(found[0].getDialog().isShowing());
    }
}
