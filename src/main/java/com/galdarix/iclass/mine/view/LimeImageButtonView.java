/*
 * Icon view with no code beyond its base class; the two-argument constructor lets it be inflated
 * from XML layouts.
 */
package com.galdarix.iclass.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a data row. Not clickable by itself, so a tap on it goes to the row.
 */
public class LimeImageButtonView extends AppCompatImageView {

    public LimeImageButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
