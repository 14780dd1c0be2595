/*
 * A one-method callback that receives one value of type T per event.
 */
package com.pelrazo.framework.audio.callback;

public interface EventCallback<T>  {
    void onEvent(T t);
}
