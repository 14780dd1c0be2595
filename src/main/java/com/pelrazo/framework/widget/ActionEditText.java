/*
 * Makes an edit text whose keyboard action is forced to "done" in some cases, with the enter key
 * kept as the action key.
 */
package com.pelrazo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class ActionEditText extends AppCompatEditText {

    public ActionEditText(Context context) {
        super(context);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Replace the IME action with "done" and keep the enter key as an action key
        int imeActions = outAttrs.imeOptions & 0xff;
        // Masking with 0xff keeps only the action bits, and IME_ACTION_DONE is 6. Example: search
        // is 3, and 3 & 6 = 2, so search is replaced by done. Values 0 and 1 give 0 and stay as
        // they are.
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // XOR clears exactly the action bits read above, because they were taken from
            // imeOptions itself, so the OR that follows leaves only DONE.
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // With this flag set, the keyboard shows a plain enter key instead of the action.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

}
