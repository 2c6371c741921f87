/*
 * Draws its text tilted by -30 degrees around the view centre. The canvas is rotated before the
 * normal TextView drawing and restored afterwards.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 水印文字：文字斜着画
 */
public class RotateTextView extends AppCompatTextView {
    private static final float DEGREES = -30;

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the rotation from carrying over to anything drawn later on the
        // same canvas.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
