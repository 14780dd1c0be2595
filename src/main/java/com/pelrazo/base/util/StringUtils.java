package com.pelrazo.base.util;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Text helpers for HTML content.
 */
public class StringUtils {

    /**
     * Turns escaped HTML characters of rich text back into markup, so a page shows the text as
     * HTML; null gives "".
     */
    public static String replaceSpecialChar(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
    }

    /**
     * The string resource filled with the arguments, read as HTML.
     */
    public static Spanned fromHtml(Context context, int resId, String... args) {
        String text = context.getString(resId, (Object[]) args);
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
