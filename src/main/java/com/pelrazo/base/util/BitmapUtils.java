package com.pelrazo.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Bitmap helpers: encode to bytes, draw a view into a bitmap, and join bitmaps into one.
 */
public class BitmapUtils {

    /**
     * Encodes the bitmap as a JPEG at full quality.
     */
    public static byte[] btmToByte(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * Draws the view at its laid-out size. A null view, or one not yet laid out, gives null.
     */
    public static Bitmap getBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Joins the bitmaps in list order, top to bottom when vertical, otherwise left to right. The
     * result is as wide (vertical) or as tall (horizontal) as the largest bitmap.
     */
    public static Bitmap mergeBitmap(List<Bitmap> bitmaps, boolean vertical) {
        int width = 0;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            if (vertical) {
                width = Math.max(width, bitmap.getWidth());
                height += bitmap.getHeight();
            } else {
                width += bitmap.getWidth();
                height = Math.max(height, bitmap.getHeight());
            }
        }
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int offset = 0;
        for (Bitmap bitmap : bitmaps) {
            if (vertical) {
                canvas.drawBitmap(bitmap, 0, offset, null);
                offset += bitmap.getHeight();
            } else {
                canvas.drawBitmap(bitmap, offset, 0, null);
                offset += bitmap.getWidth();
            }
        }
        return result;
    }
}
