/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): told when the picked items change.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
