/*
 * Stand-in for the Weibo Android SDK 4.x (com.sina.weibo.sdk), which no registry serves: the
 * image part of a Weibo message, holding the bitmap the app sets.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public Bitmap imageBitmap;

    public void setImageObject(Bitmap bitmap) {
        imageBitmap = bitmap;
    }
}
