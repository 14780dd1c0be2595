// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.enumeration;

/**
 * What made the calendar report a change: a page turn, a tap on a day of this page, a tap on a day
 * of the next or previous month (which turns the page), or a call such as jumpDate.
 */
public enum DateChangeBehavior {
    PAGE,
    CLICK,
    CLICK_PAGE,
    API
}
