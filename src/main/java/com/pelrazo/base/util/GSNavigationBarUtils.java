/*
 * Hands out ImmersionBar instances tied to the lifecycle of their host. Each private constructor
 * builds a bar for an Activity, Fragment or DialogFragment and passes the new instance to
 * LifecycleBinder.bind, so onDestroy can release that bar. The fragment variants first set up a
 * bar for the host activity, then return one for the fragment itself.
 */
package com.pelrazo.base.util;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gyf.barlibrary.ImmersionBar;

public class GSNavigationBarUtils implements LifecycleObserver {

    private ImmersionBar mImmersionBar;

    private GSNavigationBarUtils(Activity activity) {
        mImmersionBar = ImmersionBar.with(activity);
        LifecycleBinder.bind(activity, this);
    }

    private GSNavigationBarUtils(Fragment fragment) {
        mImmersionBar = ImmersionBar.with(fragment);
        LifecycleBinder.bind(fragment, this);
    }

    private GSNavigationBarUtils(DialogFragment fragment) {
        mImmersionBar = ImmersionBar.with(fragment);
        LifecycleBinder.bind(fragment, this);
    }

    public static ImmersionBar with(Activity activity) {
        return new GSNavigationBarUtils(activity).mImmersionBar;
    }

    public static ImmersionBar with(Fragment fragment) {
        // The activity-level bar is created and bound before the fragment's own; its return value
        // is discarded.
        with(fragment.getActivity());
        return new GSNavigationBarUtils(fragment).mImmersionBar;
    }

    public static ImmersionBar with(DialogFragment fragment) {
        with(fragment.getActivity());
        return new GSNavigationBarUtils(fragment).mImmersionBar;
    }

    /**
     * Invoked for ON_DESTROY of the owner that LifecycleBinder.bind attached this observer to, and
     * destroys the bar built in the constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.mImmersionBar.destroy();
    }
}
