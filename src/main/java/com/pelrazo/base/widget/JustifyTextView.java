/*
 * Draws the text itself whenever the view has a layout, instead of leaving that to the superclass.
 * Line breaks and baselines come from that layout. Each line that ends a paragraph is drawn as it
 * is. Every other line is drawn one character at a time, with an equal extra gap after each
 * character so the line fills the content width.
 */
package com.pelrazo.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that justifies its lines: every line but the last of a paragraph is stretched to the
 * full width by spreading the spare room between its characters.
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Without a layout there are no line breaks or baselines to follow, so normal drawing is
        // used.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        int viewWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        canvas.save();
        // Moving the canvas to the content's top-left lets layout baselines and x = 0 be used
        // directly.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float baseline = layout.getLineBaseline(i);
            String line = text.subSequence(start, end).toString();
            // A line ends its paragraph when it ends in a newline or is the last line. The newline
            // itself is removed before drawing.
            boolean paragraphEnd = line.endsWith("\n") || i == layout.getLineCount() - 1;
            String drawn = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            // A single-character line has no gap to spread, and the divisor below would be zero.
            if (paragraphEnd || drawn.length() < 2) {
                canvas.drawText(drawn, 0, baseline, paint);
            } else {
                float lineWidth = paint.measureText(drawn);
                // The spare width is shared between the gaps, which number one fewer than the
                // characters. For example, a width of 300, a line width of 270 and 7 characters
                // give 30 / 6 = 5 px per gap.
                float gap = (viewWidth - lineWidth) / (drawn.length() - 1);
                float x = 0;
                for (int c = 0; c < drawn.length(); c++) {
                    String ch = String.valueOf(drawn.charAt(c));
                    canvas.drawText(ch, x, baseline, paint);
                    x += paint.measureText(ch) + gap;
                }
            }
        }
        canvas.restore();
    }
}
