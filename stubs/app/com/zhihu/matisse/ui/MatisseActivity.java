/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): the picker screen. No gallery is
 * shown here; it finishes at once with RESULT_CANCELED, as when the user backs out.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.os.Bundle;

public class MatisseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
