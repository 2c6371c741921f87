/*
 * Draws a text range on a rounded colour chip. getSize reserves the text width plus one radius on
 * each side. draw fills that width from line top to bottom, then draws the text shifted right by
 * the radius.
 */
package com.galdarix.iclass.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Rounded background: draws its text in textColor on a chip of bgColor with corners of radius px,
 * padded by the radius on each side.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int radius;
    private final int textColor;

    public RadiusBackgroundSpan(int bgColor, int radius, int textColor) {
        this.bgColor = bgColor;
        this.radius = radius;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 40.4 px with radius 8 gives round(40.4) + 16 = 56 px. fm is not
        // changed, so the line height comes from the surrounding text.
        return Math.round(paint.measureText(text, start, end)) + 2 * radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The Paint is shared with the rest of the line, so its colour is saved here and put back
        // after both draws.
        int color = paint.getColor();
        paint.setColor(bgColor);
        // Width comes from getSize again so the chip covers exactly the space that was reserved.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
