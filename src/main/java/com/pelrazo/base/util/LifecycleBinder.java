/*
 * Ties lifecycle observers and Rx Disposables to an androidx LifecycleOwner so they react to its
 * events. A Disposable is wrapped in an observer that disposes it through RxUtils.unSubscribed on
 * ON_DESTROY. Each bind returns its argument unchanged, so it can wrap an expression inline.
 */
package com.pelrazo.base.util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

public class LifecycleBinder {
    public static class DisposeLifecycleObserver implements LifecycleObserver {
        private Disposable disposable;

        public DisposeLifecycleObserver(Disposable disposable) {
            this.disposable = disposable;
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            RxUtils.unSubscribed(disposable);
        }
    }

    public static <T extends LifecycleObserver> T bind(final Context context, T lifecycle) {
        if (context == null) {
            return lifecycle;
        }
        // A Context that is not a LifecycleOwner, such as an application context, leaves the
        // observer unbound, and it is returned as is.
        if (lifecycle != null && context instanceof LifecycleOwner) {
            LifecycleBinder.bind((LifecycleOwner) context, lifecycle);
        }
        return lifecycle;
    }

    public static <T extends LifecycleObserver> T bind(LifecycleOwner owner, T lifecycle) {
        if (owner == null) {
            return lifecycle;
        }
        if (lifecycle != null) {
            owner.getLifecycle()
                    .addObserver(lifecycle);
        }
        return lifecycle;
    }

    public static Disposable bind(LifecycleOwner owner, Disposable disposable) {
        if (owner == null) {
            return disposable;
        }
        // A new wrapper observer is added per call, so binding the same Disposable twice registers
        // two.
        if (disposable != null) {
            owner.getLifecycle()
                    .addObserver(new DisposeLifecycleObserver(disposable));
        }
        return disposable;
    }
}
