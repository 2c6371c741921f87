/*
 * Combines three wheel pickers from one inflated layout into a date input. The year and month
 * wheels share one listener that refills the day wheel with the length of the chosen month, and
 * getDate reads the three current items back into a Calendar. The child pickers set their starting
 * values while being inflated, before the listener is attached, so building the view does not
 * trigger a refill.
 */
package com.galdarix.iclass.mine.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galdarix.iclass.databinding.LayoutDateBinding;
import com.galdarix.iclass.mine.view.wheel.WheelPicker;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker: year, month and day wheels, starting at today. Changing the year or month refills
 * the days of that month.
 */
public class DatePicker extends LinearLayout {
    private final LayoutDateBinding binding;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true);
        // Reads both wheels' current items rather than the changed item, so the same listener
        // serves a year change and a month change.
        WheelPicker.OnWheelChangeListener<Integer> monthChange = (item, position) -> binding.dayPickerLayoutDate
                .setMonth(binding.yearPickerLayoutDate.getCurrentItem(), binding.monthPickerLayoutDate.getCurrentItem());
        binding.yearPickerLayoutDate.setOnWheelChangeListener(monthChange);
        binding.monthPickerLayoutDate.setOnWheelChangeListener(monthChange);
    }

    public String getDate(DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, so month item 3 becomes index 2; the clear() above leaves
        // the time fields at midnight.
        calendar.set(binding.yearPickerLayoutDate.getCurrentItem(), binding.monthPickerLayoutDate.getCurrentItem() - 1,
                binding.dayPickerLayoutDate.getCurrentItem());
        return format.format(calendar.getTime());
    }

    /**
     * Both ends are inclusive: range(1, 12) gives 12 items, and from greater than to gives an
     * empty list.
     */
    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
