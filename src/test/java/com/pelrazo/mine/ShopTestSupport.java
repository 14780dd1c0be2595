package com.pelrazo.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter;

import java.util.Map;

/** Shared steps of the wallet and reward shop tests. */
public abstract class ShopTestSupport extends MineTestSupport {

    /** The backend's record of a logged-in user (coins, pills). */
    protected JsonObject backendUser(String token) {
        return backend.user(Map.of("token", token));
    }

    /** A page of a pager of routed fragments, once shown. */
    protected static View page(ViewPager pager, int position) {
        View[] page = new View[1];
        awaitInTime(() -> {
            Fragment f = pager.getAdapter() == null ? null
                    : ((CacheFragmentStatePagerAdapter) pager.getAdapter()).getItemAt(position);
            return f != null && (page[0] = f.getView()) != null;
        });
        return page[0];
    }
}
