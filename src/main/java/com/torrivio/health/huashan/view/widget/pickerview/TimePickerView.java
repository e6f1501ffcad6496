/*
 * Wraps the platform DatePickerDialog for picking a year, month and day. Setters store the year
 * range, starting date, cancelable flag and listener, and show builds a new dialog from them each
 * time. A chosen date replaces time, so the next show starts at the last choice. The Type argument
 * is accepted but not read.
 */
package com.torrivio.health.huashan.view.widget.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择：年月日，选择范围为[startYear, endYear]
 */
public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private int startYear = 1900;
    private int endYear = 2100;
    /**
     * Starts at the moment the picker is created.
     */
    private Date time = new Date();
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /** 年月日是否循环滚动：系统日期选择器不循环，此设置无效 */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // clear zeroes the hour, minute, second and millisecond fields, so the chosen Date
                // is local midnight of that day.
                selected.clear();
                // month is 0-based in both DatePicker and Calendar, so it passes through
                // unchanged.
                selected.set(year, month, dayOfMonth);
                time = selected.getTime();
                if (listener != null) {
                    listener.onTimeSelect(time);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar min = Calendar.getInstance();
        min.clear();
        // The limits run from midnight on January 1 of startYear to midnight on December 31 of
        // endYear; with the defaults that is 1900 through 2100.
        min.set(startYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(endYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
