package com.pelrazo.base.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Builds styled text section by section.
 */
public class SpanUtils {

    public static class SpanBuilder {

        private final SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();

        /**
         * Where the last added section starts.
         */
        private int lastSectionStart = 0;

        public SpannableStringBuilder getSpanStrBuilder() {
            return spanStrBuilder;
        }

        public SpanBuilder addSection(String text) {
            lastSectionStart = spanStrBuilder.length();
            spanStrBuilder.append(text == null ? "" : text);
            return this;
        }

        /**
         * Adds a section drawn at the given size in dp.
         */
        public SpanBuilder addAbsSizeSection(String text, int sizeDp) {
            addSection(text);
            spanStrBuilder.setSpan(new AbsoluteSizeSpan(sizeDp, true), lastSectionStart,
                    spanStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Colours the last occurrence of the section's text.
         */
        public SpanBuilder setForeColor(String section, int color) {
            int start = section == null ? -1 : spanStrBuilder.toString().lastIndexOf(section);
            if (start >= 0) {
                spanStrBuilder.setSpan(new ForegroundColorSpan(color), start, start + section.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Underlines the last added section.
         */
        public SpanBuilder setUnderline() {
            spanStrBuilder.setSpan(new UnderlineSpan(), lastSectionStart, spanStrBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Applies a Typeface style (e.g. Typeface.BOLD) from start to end.
         */
        public SpanBuilder setStyle(int style, int start, int end) {
            spanStrBuilder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void showIn(TextView textView) {
            textView.setText(spanStrBuilder);
        }
    }
}
