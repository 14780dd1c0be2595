/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): where a photo taken from the picker
 * would be stored (the FileProvider authority and folder).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
