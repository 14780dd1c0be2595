// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Told of page turns and selections in CheckModel.MULTIPLE. month runs from 1 to 12.
 */
public interface OnCalendarMultipleChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month,
                          List<LocalDate> currPagerCheckedList, List<LocalDate> totalCheckedList,
                          DateChangeBehavior dateChangeBehavior);
}
