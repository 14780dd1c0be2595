/*
 * Checks StoreBox, a key-value store split into named stores. Calls with one key use the default
 * store, and calls that add a store id use that store. init with the test's Application must run
 * before getInstance, and save returns the box so calls chain.
 */
package com.pelrazo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.pelrazo.base.store.StoreBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreBoxTest {

    @Before
    public void setUp() {
        StoreBox.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsValuesPerStoreUntilRemoved() {
        StoreBox box = StoreBox.getInstance();
        box.save("userName", "Lin").save("guideNum", 2).save("plans", "p1", 7);

        assertEquals("Lin", box.getString("userName"));
        assertEquals(2, box.getInteger("guideNum"));
        assertEquals(7, box.getInteger("plans", "p1"));
        // Another store id does not see the default store's keys.
        assertEquals("", box.getString("plans", "userName"));

        box.remove("userName");
        // A missing string reads as "", not null. getStringWithDefault returns the caller's
        // default instead, and a missing string set reads as null.
        assertEquals("", box.getString("userName"));
        assertEquals("none", box.getStringWithDefault("userName", "none"));
        assertNull(box.getStringSet("tags"));
    }
}
