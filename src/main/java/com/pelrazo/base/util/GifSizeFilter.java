package com.pelrazo.base.util;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker filter for GIFs: the smallest width and height in pixels and the largest size in bytes
 * that a GIF may have to be picked.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
