/*
 * Day wheel whose items are the day numbers from 1 to the length of a given month, shown with a 日
 * suffix, starting on today's month and day.
 */
package com.galdarix.iclass.mine.view.date;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.mine.view.wheel.WheelPicker;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Days of one month, starting at today.
 */
public class DayPicker extends WheelPicker<Integer> {

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        setDataFormat(new DecimalFormat("0日"));
        // setMonth takes the month 1-based, hence the + 1 on Calendar's 0-based month.
        setMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        // Position 0 holds day 1, so day 15 sits at position 14.
        setCurrentPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Shows the days of month 1-12 of the year; the chosen day stays unless the month is shorter.
     */
    public void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Setting day 1 lets getActualMaximum report that month's length, for example 29 for
        // February of a leap year.
        calendar.set(year, month - 1, 1);
        setDataList(DatePicker.range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }
}
