/*
 * Stand-in for Zhihu's Matisse image picker, whose gallery screens are not part of this build:
 * only the members the app calls. A pick opens MatisseActivity, which shows no gallery and
 * returns at once with RESULT_CANCELED, as when the user backs out, so no path comes back.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The extra that holds the picked file paths in a result intent. */
    static final String EXTRA_RESULT_SELECTION_PATH = "matisse_picked_paths";

    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * The paths the user picked, or an empty list when the result carries none.
     */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }
}
