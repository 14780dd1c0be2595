/*
 * Each method returns quietly when the context or the image view is null; otherwise it starts a
 * Glide request for the model with that context, adds that style's options or transformations, and
 * loads the result into the view. The one instance holds no state, so callers share it.
 */
package com.pelrazo.base.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Loads pictures (a URL, a file or a resource id) into image views through Glide: plain, circle,
 * rounded-corner or blurred.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private ImageLoader() {
    }

    public void showImage(Context context, Object model, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(model).into(imageView);
    }

    public void showImage(Context context, Object model, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) return;
        // The same resource serves as placeholder and error image, so a failed load leaves the
        // placeholder showing.
        Glide.with(context).load(model).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public void showCircleImage(Context context, Object model, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void showCircleImage(Context context, Object model, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /** radius is in dp. */
    public void showCornerImage(Context context, Object model, ImageView imageView, int radius) {
        if (context == null || imageView == null) return;
        // Converts dp to px, rounding to the nearest whole pixel: a radius of 8 at density 2.75
        // gives 22 + 0.5, so 22 px.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut from the cropped picture. Math.max makes a
        // radius of 0 dp still give a 1 px radius.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }

    public void showBlurFormation(Context context, Object model, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(model).transform(new CenterCrop(), new BlurTransformation()).into(imageView);
    }

    /**
     * Blurs by drawing the picture at an eighth of its size and scaling it back with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.pelrazo.base.util.glide.ImageLoader.Blur";
        private static final int SAMPLING = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // A 400×300 picture is drawn at 50×37. Math.max keeps a side under 8 px from becoming
            // 0, which createScaledBitmap rejects.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // Scales back to the source's own size. outWidth and outHeight are not used.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The fixed ID is all that enters the disk cache key, so every blurred result of the
            // same source shares one cache entry.
            messageDigest.update(ID.getBytes());
        }

        @Override
        public boolean equals(Object o) {
            // Every instance counts as equal, with a matching hashCode, so Glide can treat
            // separate requests as the same transformation.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
