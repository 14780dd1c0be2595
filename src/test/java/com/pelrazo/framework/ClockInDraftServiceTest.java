/*
 * Round-trips a ClockInDraftBean through the ClockInDraftService singleton. The test stores a
 * draft, reads it back by draft key, checks that neighbouring keys miss, replaces it under the
 * same key and then deletes it. Every lookup depends only on the key string that draftKey builds.
 */
package com.pelrazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.framework.bean.detail.ClockInDraftBean;
import com.pelrazo.framework.greendao.ClockInDraftService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 67: a clock-in draft is kept under task uniqueKey + taskId + userId.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInDraftServiceTest {

    @Before
    public void setUp() {
        // The static context is set before the service singleton is first used.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
    }

    /** The key the clock-in page builds (ClockInTitleDialogListener). */
    private static String draftKey(String uniqueKey, int taskId, long userId) {
        // Plain concatenation with no separator, so camp-a, 12 and 7 give camp-a127.
        return uniqueKey + taskId + userId;
    }

    @Test
    public void draftIsRestoredForTheSameTaskAndUserOnly() {
        ClockInDraftService service = ClockInDraftService.getInstance();
        // The key passed as the second constructor argument is the one the lookups below use.
        ClockInDraftBean draft = new ClockInDraftBean(null, draftKey("camp-a", 12, 7L), "今天跑了五公里",
                "/data/audio.mp3", null, "公开", Arrays.asList("/data/p1.jpg", "/data/p2.jpg"));
        service.insertOrReplace(draft);

        ClockInDraftBean restored = service.getClockInDraftByDraftKey(draftKey("camp-a", 12, 7L));
        assertNotNull(restored);
        assertEquals("今天跑了五公里", restored.getContentText());
        assertEquals("/data/audio.mp3", restored.getAudioFilePath());
        assertNull(restored.getVideoFilePath());
        assertEquals("公开", restored.getTvWhoCanSee());
        assertEquals(Arrays.asList("/data/p1.jpg", "/data/p2.jpg"), restored.getPicList());

        // Another task of the same plan, or another user on the same task, finds no draft.
        assertNull(service.getClockInDraftByDraftKey(draftKey("camp-a", 13, 7L)));
        // Task 13 and user 8 give camp-a137 and camp-a128, neither of which equals camp-a127.
        assertNull(service.getClockInDraftByDraftKey(draftKey("camp-a", 12, 8L)));

        // Saving again under the same key replaces the draft.
        service.insertOrReplace(new ClockInDraftBean(null, draftKey("camp-a", 12, 7L), "改过的感受",
                null, null, "仅班主任可见", null));
        ClockInDraftBean replaced = service.getClockInDraftByDraftKey(draftKey("camp-a", 12, 7L));
        assertEquals("改过的感受", replaced.getContentText());
        // The null picture list replaces the two stored paths; it is not merged with them.
        assertNull(replaced.getPicList());

        // Cancel on leaving deletes it.
        service.deleteByData(replaced);
        assertNull(service.getClockInDraftByDraftKey(draftKey("camp-a", 12, 7L)));
    }
}
