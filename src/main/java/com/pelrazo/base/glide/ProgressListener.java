package com.pelrazo.base.glide;

/**
 * Download progress of one picture, in percent.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
