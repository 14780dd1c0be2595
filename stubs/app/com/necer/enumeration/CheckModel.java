// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.enumeration;

/**
 * How a calendar selects days: one day, none until the user taps (SINGLE_DEFAULT_UNCHECKED), or
 * any number of days, each tap toggling one (MULTIPLE).
 */
public enum CheckModel {
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
