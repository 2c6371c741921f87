/*
 * An AppCompatEditText with no behaviour of its own, declared so that layouts can use it from XML.
 */
package com.galdarix.iclass.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Content field of a personal-data row.
 */
public class CustomerEditText extends AppCompatEditText {

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
