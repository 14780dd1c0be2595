package com.pelrazo.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and parses dates and times, and writes second counts as clock text. Patterns are
 * SimpleDateFormat patterns; without a time zone the device's zone is used.
 */
public class DateUtils {

    public static final String FORMAT_PATTEN1 = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        if (timeZone != null) {
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return format;
    }

    public static String long2String(long time, String pattern) {
        return long2String(time, pattern, null);
    }

    public static String long2String(long time, String pattern, String timeZone) {
        return format(pattern, timeZone).format(new Date(time));
    }

    public static String long2date(long time, String pattern) {
        return long2String(time, pattern);
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern, null).format(date);
    }

    /**
     * Returns null when the text is null or does not match the pattern.
     */
    public static Date parse(String time, String pattern) {
        return parse(time, pattern, null);
    }

    private static Date parse(String time, String pattern, String timeZone) {
        if (time == null) {
            return null;
        }
        try {
            return format(pattern, timeZone).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date string2Date(String time, String pattern) {
        return parse(time, pattern);
    }

    /**
     * Epoch milliseconds of the text, or 0 when it cannot be read.
     */
    public static long string2Long(String time, String pattern) {
        return string2Long(time, pattern, null);
    }

    public static long string2Long(String time, String pattern, String timeZone) {
        Date date = parse(time, pattern, timeZone);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Rewrites the text from one pattern into another, e.g. "08:30:00" from "HH:mm:ss" to "HH:mm"
     * gives "08:30". Text that cannot be read gives "".
     */
    public static String string2string(String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        return date == null ? "" : date2String(date, toPattern);
    }

    /**
     * Whole days from the first date to the second, counted by milliseconds.
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        return (int) ((date2.getTime() - date1.getTime()) / (1000L * 3600 * 24));
    }

    /**
     * Whether the first time text comes before the second; both in the same zero-padded pattern,
     * e.g. "09:00" before "10:30".
     */
    public static boolean isBefore(String time1, String time2) {
        return time1.compareTo(time2) < 0;
    }

    /**
     * The time of day in Chinese, e.g. "上午 08:30".
     */
    public static String getDetailChineseTime(Date date) {
        return format("a hh:mm", null).format(date);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String secToTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * Seconds of a recording as "mm:ss".
     */
    public static String getRecordTime(int seconds) {
        return getAudioTime(seconds);
    }

    /**
     * Seconds of audio as "mm:ss"; minutes go past 59 for long audio.
     */
    public static String getAudioTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds left before a task's deadline, written as secToTime writes them.
     */
    public static String getTaskLeaveTime(int seconds) {
        return secToTime(seconds);
    }
}
