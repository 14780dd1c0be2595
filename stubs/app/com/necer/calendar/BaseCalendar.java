// Stand-in for the NCalendar library (com.necer.ncalendar), which is not served: only the members
// the app calls, written from its callers in this tree and the library's public docs.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A month page of day cells, weeks from Sunday, drawn by the app's CalendarAdapter: the rows cover
 * the shown month, with the days of the months around it filling the first and last week. Turns
 * pages a month at a time, selects days on tap and tells its listener.
 */
public abstract class BaseCalendar extends LinearLayout {

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener;

    /**
     * The first day of the shown month.
     */
    private LocalDate pageMonth = new LocalDate().withDayOfMonth(1);
    private final List<LocalDate> totalCheckedDateList = new ArrayList<>();
    private final List<View> cellViews = new ArrayList<>();
    private final List<LocalDate> cellDates = new ArrayList<>();

    /**
     * In this stub the calendar is a plain LinearLayout whose rows are rebuilt on each page
     * change, and none of the calendar's own layout attributes are read, whereas the library's
     * calendar is a ViewPager that the user can also swipe between months.
     */
    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CheckModel getCheckMode() {
        return checkModel;
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        totalCheckedDateList.clear();
        notifyCalendar();
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        buildPage();
    }

    public OnCalendarChangedListener getOnCalendarChangedListener() {
        return onCalendarChangedListener;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        this.onCalendarMultipleChangedListener = listener;
    }

    public void toLastPager() {
        showMonth(pageMonth.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        showMonth(pageMonth.plusMonths(1), DateChangeBehavior.PAGE);
    }

    /**
     * Shows the month of the date ("yyyy-MM-dd") and selects that day.
     */
    public void jumpDate(String formatDate) {
        LocalDate date = new LocalDate(formatDate);
        check(date);
        showMonth(date.withDayOfMonth(1), DateChangeBehavior.API);
    }

    /**
     * Binds every cell again, e.g. after the adapter's data changed.
     */
    public void notifyCalendar() {
        if (calendarAdapter == null) {
            return;
        }
        for (int i = 0; i < cellViews.size(); i++) {
            bindCell(cellViews.get(i), cellDates.get(i));
        }
    }

    private void showMonth(LocalDate month, DateChangeBehavior behavior) {
        pageMonth = month;
        buildPage();
        notifyListener(behavior);
    }

    private void check(LocalDate date) {
        if (checkModel == CheckModel.MULTIPLE) {
            if (!totalCheckedDateList.remove(date)) {
                totalCheckedDateList.add(date);
            }
        } else {
            totalCheckedDateList.clear();
            totalCheckedDateList.add(date);
        }
    }

    private void onCellClick(LocalDate date) {
        check(date);
        if (date.getYear() == pageMonth.getYear() && date.getMonthOfYear() == pageMonth.getMonthOfYear()) {
            notifyCalendar();
            notifyListener(DateChangeBehavior.CLICK);
        } else {
            showMonth(date.withDayOfMonth(1), DateChangeBehavior.CLICK_PAGE);
        }
    }

    private void notifyListener(DateChangeBehavior behavior) {
        int year = pageMonth.getYear();
        int month = pageMonth.getMonthOfYear();
        List<LocalDate> pageChecked = new ArrayList<>();
        for (LocalDate date : totalCheckedDateList) {
            if (date.getYear() == year && date.getMonthOfYear() == month) {
                pageChecked.add(date);
            }
        }
        if (checkModel == CheckModel.MULTIPLE) {
            if (onCalendarMultipleChangedListener != null) {
                onCalendarMultipleChangedListener.onCalendarChange(this, year, month, pageChecked,
                        new ArrayList<>(totalCheckedDateList), behavior);
            }
        } else if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChanged(this, year, month,
                    pageChecked.isEmpty() ? null : pageChecked.get(0), behavior);
        }
    }

    private void buildPage() {
        removeAllViews();
        cellViews.clear();
        cellDates.clear();
        if (calendarAdapter == null) {
            return;
        }
        // The week always starts on Sunday in this stub, while the library takes the first day of
        // the week from the view's attributes.
        LocalDate day = CalendarUtil.getWeekCalendar(pageMonth, CalendarUtil.SUNDAY).get(0);
        LocalDate nextMonth = pageMonth.plusMonths(1);
        while (day.isBefore(nextMonth)) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                final LocalDate date = day;
                View cell = calendarAdapter.getCalendarItemView(getContext());
                cell.setOnClickListener(v -> onCellClick(date));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                cellViews.add(cell);
                cellDates.add(date);
                bindCell(cell, date);
                day = day.plusDays(1);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void bindCell(View cell, LocalDate date) {
        if (date.getYear() == pageMonth.getYear() && date.getMonthOfYear() == pageMonth.getMonthOfYear()) {
            if (CalendarUtil.isToday(date)) {
                calendarAdapter.onBindToadyView(cell, date, totalCheckedDateList);
            } else {
                calendarAdapter.onBindCurrentMonthOrWeekView(cell, date, totalCheckedDateList);
            }
        } else {
            calendarAdapter.onBindLastOrNextMonthView(cell, date, totalCheckedDateList);
        }
    }
}
