/*
 * A titled date row that shows year, month and day fields and opens a bottom-sheet date picker
 * when tapped. The constructor inflates the layout, reads the title and content from the
 * PlanTimeView styleable attributes, wires the tap on the time row and builds the picker once. The
 * hasEdit flag is shared state: a picker pick or setData with a year sets it, and it decides both
 * whether setCanEdit may overwrite the fields with placeholders and whether the getters return the
 * shown text or an empty string.
 */
package com.pelrazo.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrazo.base.callback.Consumer;
import com.pelrazo.base.util.ResUtils;
import com.pelrazo.base.util.ViewUtils;
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder;
import com.pelrazo.base.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.pelrazo.base.widget.pickerview.listener.OnTimeSelectListener;
import com.pelrazo.base.widget.pickerview.view.TimePickerView;
import com.pelrazo.mine.R;

import java.util.Calendar;
import java.util.Date;

public class LibMineLifePlanTimeView extends FrameLayout {
    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llTime;
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvDay;

    private String title;
    private String content;

    /**
     * Kept for colour lookups and for building the picker after super has run.
     */
    private Context mContext;
    /**
     * Built once in the constructor and shown again on each tap of the time row.
     */
    private TimePickerView timePicker;

    /**
     * True once a real date has been picked or supplied; until then the fields hold placeholders
     * and the getters return empty strings.
     */
    private boolean hasEdit = false;

    public LibMineLifePlanTimeView(Context context) {
        this(context, null);
    }

    public LibMineLifePlanTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibMineLifePlanTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lib_mine_view_life_plan_time, this, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        llTime = view.findViewById(R.id.ll_time);
        tvYear = view.findViewById(R.id.tv_year);
        tvMonth = view.findViewById(R.id.tv_month);
        tvDay = view.findViewById(R.id.tv_day);

        // The TypedArray must be recycled after reading; either attribute is null when not set in
        // XML, and TextView shows a null text as empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlanTimeView);
        title = a.getString(R.styleable.PlanTimeView_ptv_title);
        content = a.getString(R.styleable.PlanTimeView_ptv_content);
        a.recycle();

        addView(view);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Each tap shows the same picker instance, so the wheels reopen on the last chosen date.
        ViewUtils.setOnClick(llTime, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (timePicker != null) timePicker.show();
            }
        });

        initTimePicker();
    }

    /**
     * Builds a date-only picker shown as a dialog docked to the bottom of the screen, limited to
     * about twenty years before and after the current year and opened on today's date.
     */
    private void initTimePicker() {
        Calendar startCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so setting DAY_OF_MONTH to 0 rolls back to the last day
        // of the previous month; each bound therefore lands one day before the first of the month
        // that was set.
        startCalendar.add(Calendar.YEAR, -20);
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 20);
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        endCalendar.set(Calendar.DAY_OF_MONTH, 0);
        // Only the year, month and day wheels are enabled by the boolean flags, each with its unit
        // label; the change listener is empty, so only a confirmed pick updates the view.
        timePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Calendar months are zero-based, so one is added, e.g. MONTH 0 shows as 1; values
                // are shown without leading zeros, unlike the placeholders.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                tvYear.setText(year + "");
                tvMonth.setText(month + "");
                tvDay.setText(day + "");
                // Switching to black marks the fields as a real value instead of the grey
                // placeholder, and hasEdit makes the getters return them.
                tvYear.setTextColor(ResUtils.getColor(mContext, R.color.black));
                tvMonth.setTextColor(ResUtils.getColor(mContext, R.color.black));
                tvDay.setTextColor(ResUtils.getColor(mContext, R.color.black));
                hasEdit = true;
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setTitleText("设定时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(startCalendar, endCalendar)
                .setDate(Calendar.getInstance())
                .setItemVisibleCount(5)//设置可见条目数
                .setLineSpacingMultiplier(3)//设置行间距
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.black))
                .isBold(true)
                .isAlphaGradient(true)
                .isDialog(true)
                .build();
        // The dialog container is given full width and bottom gravity, and the window slides in,
        // sits at the bottom and dims the screen behind it by 30 percent.
        Dialog dialog = timePicker.getDialog();
        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        timePicker.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = dialog.getWindow();
        // getWindow can return null, in which case the window styling is skipped.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setDimAmount(0.3f);
        }
    }

    /**
     * Enabling or disabling the row only rewrites the fields while hasEdit is false: editable
     * shows fixed light-grey placeholder digits, read-only shows dashes; once a date is set the
     * shown value is kept in either mode.
     */
    public void setCanEdit(boolean canEdit) {
        llTime.setEnabled(canEdit);
        if (canEdit) {
            if (!hasEdit) {
                tvYear.setText("2022");
                tvMonth.setText("01");
                tvDay.setText("01");
                tvYear.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
                tvMonth.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
                tvDay.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
            }
        } else {
            if (!hasEdit) {
                tvYear.setText("-");
                tvMonth.setText("-");
                tvDay.setText("-");
                tvYear.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
                tvMonth.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
                tvDay.setTextColor(ResUtils.getColor(mContext, R.color.color_E6E6E6));
            }
        }
    }

    /**
     * A null or empty argument leaves that field as it was. Only a non-empty year sets hasEdit and
     * turns all three fields black, so a call with an empty year but a month and day leaves the
     * getters returning empty strings unless a date was already set.
     */
    public void setData(String year, String month, String day) {
        if (!TextUtils.isEmpty(year)) {
            tvYear.setText(year);
            tvYear.setTextColor(ResUtils.getColor(mContext, R.color.black));
            tvMonth.setTextColor(ResUtils.getColor(mContext, R.color.black));
            tvDay.setTextColor(ResUtils.getColor(mContext, R.color.black));
            hasEdit = true;
        }
        if (!TextUtils.isEmpty(month)) {
            tvMonth.setText(month);
        }
        if (!TextUtils.isEmpty(day)) {
            tvDay.setText(day);
        }
    }

    /**
     * Returns the shown year only after a real date is set, mapping a dash back to an empty
     * string; before any edit the result is empty even while placeholder digits are visible.
     */
    public String  getYear() {
        if(hasEdit) {
            String year = tvYear.getText().toString();
            if("-".equalsIgnoreCase(year)) {
                return "";
            }
            return year;
        }
        return "";
    }

    /**
     * Same rule as getYear, applied to the month field.
     */
    public String  getMonth() {
        if(hasEdit) {
            String month = tvMonth.getText().toString();
            if("-".equalsIgnoreCase(month)) {
                return "";
            }
            return month;
        }
        return "";
    }

    /**
     * Same rule as getYear, applied to the day field.
     */
    public String  getDay() {
        if(hasEdit) {
            String day = tvDay.getText().toString();
            if("-".equalsIgnoreCase(day)) {
                return "";
            }
            return day;
        }
        return "";
    }
}
