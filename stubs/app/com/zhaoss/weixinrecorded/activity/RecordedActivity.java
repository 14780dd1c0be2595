/*
 * Stand-in for the zhaoss WeChat-style video recorder screen, whose camera and encoder are not
 * part of this build: it records nothing and finishes at once with RESULT_CANCELED, as when the
 * user backs out, so no "intent_path" comes back.
 */
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.os.Bundle;

public class RecordedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
