/*
 * Draws the banner's page dots as plain Views with oval GradientDrawable backgrounds, rebuilt on
 * every init call.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.galdarix.iclass.R;

/**
 * Banner indicator: one dot per banner page, the current one in the primary colour.
 */
public class MyIndicator extends LinearLayout {
    public MyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(int count, int selected) {
        // The old dots are dropped, so init is called again whenever the page count or the current
        // page changes.
        removeAllViews();
        // Converts 6 dp to pixels: at density 3 each dot is 18 px with 9 px margins, leaving 18 px
        // between neighbours.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A selected index outside 0 to count − 1 leaves every dot grayD8.
            dot.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.colorPrimary : R.color.grayD8));
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(view, params);
        }
    }
}
