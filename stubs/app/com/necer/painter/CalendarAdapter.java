// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Draws the calendar's day cells with the app's own views: the calendar asks for one view per
 * cell and binds it again whenever the page or the selection changes.
 */
public abstract class CalendarAdapter {

    public abstract View getCalendarItemView(Context context);

    /**
     * Binds the cell of today.
     */
    public abstract void onBindToadyView(View calendarItemView, LocalDate localDate,
                                         List<LocalDate> totalCheckedDateList);

    /**
     * Binds a cell of the shown month other than today.
     */
    public abstract void onBindCurrentMonthOrWeekView(View calendarItemView, LocalDate localDate,
                                                      List<LocalDate> totalCheckedDateList);

    /**
     * Binds a cell of the month before or after the shown one.
     */
    public abstract void onBindLastOrNextMonthView(View calendarItemView, LocalDate localDate,
                                                   List<LocalDate> totalCheckedDateList);
}
