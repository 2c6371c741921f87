/*
 * Year wheel listing every year from 1900 up to the current one with a 年 suffix, starting on the
 * last.
 */
package com.galdarix.iclass.mine.view.date;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.mine.view.wheel.WheelPicker;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Years from 1900 to this year, starting at this year.
 */
public class YearPicker extends WheelPicker<Integer> {

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setDataFormat(new DecimalFormat("0年"));
        setDataList(DatePicker.range(1900, year));
        // The list starts at 1900, so a year's position is its offset from 1900, which for the
        // current year is the last index.
        setCurrentPosition(year - 1900);
    }
}
