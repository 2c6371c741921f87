/*
 * Turns NumberPicker into a picker over a list: the numeric range is 0 to size − 1, the value is
 * an index, and each item is rendered to its displayed text through the optional Format. showData
 * rebuilds the range and the texts whenever the list or the format changes. Scrolling and
 * setCurrentPosition both end in notifyWheelChange, which hands the listener the item at the
 * current index.
 */
package com.galdarix.iclass.mine.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器 over a data list, built on the framework's NumberPicker: the picker's value is the
 * position in the list. A change of position, by scrolling or by setCurrentPosition, goes to the
 * OnWheelChangeListener; a new list keeps the position when it still fits.
 */
public class WheelPicker<T> extends NumberPicker {
    /**
     * Kept as the given reference; changes made to it later show only after the next setDataList
     * or setDataFormat.
     */
    private List<T> mDataList = new ArrayList<>();
    private Format mDataFormat;
    /**
     * Remembered so that showData can apply the wrapping again after it resets the range.
     */
    private boolean mCyclic;
    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        // The two-argument form takes the framework's number-picker style, which draws the wheel.
        super(context, attrs);
        // The text in the middle is shown, not typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Scrolling reaches the listener through this; setCurrentPosition calls notifyWheelChange
        // itself after setValue.
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyWheelChange());
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        showData();
    }

    /**
     * Turns an item into the text on the wheel; without one, String.valueOf is used.
     */
    public void setDataFormat(Format dataFormat) {
        mDataFormat = dataFormat;
        showData();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setCurrentPosition(int position) {
        // Setting the position it already has sends nothing to the listener.
        if (position != getValue()) {
            setValue(position);
            notifyWheelChange();
        }
    }

    public T getCurrentItem() {
        // The picker value is the list index, so this is the item at the centre of the wheel.
        return mDataList.get(getValue());
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    private void showData() {
        // An empty list still shows one blank row.
        String[] texts = new String[Math.max(1, mDataList.size())];
        texts[0] = "";
        for (int i = 0; i < mDataList.size(); i++) {
            T item = mDataList.get(i);
            // With DecimalFormat("0日") the item 5 shows as "5日".
            texts[i] = mDataFormat == null ? String.valueOf(item) : mDataFormat.format(item);
        }
        // The old texts go first: setMaxValue reads them for every value up to the new maximum.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        // Applied after the range is set, so the cyclic choice is the one that holds for the new
        // list.
        setWrapSelectorWheel(mCyclic);
    }

    private void notifyWheelChange() {
        if (mOnWheelChangeListener != null) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(getValue()), getValue());
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
