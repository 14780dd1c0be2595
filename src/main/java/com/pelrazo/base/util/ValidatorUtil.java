package com.pelrazo.base.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for forms.
 */
public class ValidatorUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidatorUtil() {
    }

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
