// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.utils;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {

    /**
     * firstDayOfWeek value for weeks that start on Sunday.
     */
    public static final int SUNDAY = 300;

    /**
     * firstDayOfWeek value for weeks that start on Monday.
     */
    public static final int MONDAY = 301;

    /**
     * The seven days of the week holding localDate, starting on Monday (301) or Sunday (300).
     */
    public static List<LocalDate> getWeekCalendar(LocalDate localDate, int firstDayOfWeek) {
        // Joda numbers Monday 1 to Sunday 7.
        int dayOfWeek = localDate.getDayOfWeek();
        int back = firstDayOfWeek == MONDAY ? dayOfWeek - 1 : dayOfWeek % 7;
        LocalDate first = localDate.minusDays(back);
        List<LocalDate> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            week.add(first.plusDays(i));
        }
        return week;
    }

    public static boolean isToday(LocalDate localDate) {
        return new LocalDate().equals(localDate);
    }
}
