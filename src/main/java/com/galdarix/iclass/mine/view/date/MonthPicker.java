/*
 * Month wheel listing 1 to 12 with a 月 suffix, starting on the current month.
 */
package com.galdarix.iclass.mine.view.date;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.mine.view.wheel.WheelPicker;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Months 1 to 12, starting at this month.
 */
public class MonthPicker extends WheelPicker<Integer> {

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDataFormat(new DecimalFormat("0月"));
        setDataList(DatePicker.range(1, 12));
        // Calendar.MONTH is 0-based and so matches the list index: a value of 2 selects the item
        // 3.
        setCurrentPosition(Calendar.getInstance().get(Calendar.MONTH));
    }
}
