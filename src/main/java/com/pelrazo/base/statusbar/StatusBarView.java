/*
 * Plain View subclass offering the context-only constructor for code and the
 * context-plus-attributes constructor for layout inflation.
 */
package com.pelrazo.base.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
