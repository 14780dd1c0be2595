package com.pelrazo.base.util

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Ties the subscription to owner: it is disposed when owner is destroyed, so no result reaches a
 * destroyed screen.
 */
fun <T> Observable<T>.auto(owner: LifecycleOwner): Observable<T> =
    doOnSubscribe { LifecycleBinder.bind(owner, it) }
