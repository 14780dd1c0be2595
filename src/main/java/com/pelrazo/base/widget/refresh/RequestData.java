/*
 * Callback the list invokes to fetch one page by page number.
 */
package com.pelrazo.base.widget.refresh;

public interface RequestData {
    void requestDataMethod(int page);
}
