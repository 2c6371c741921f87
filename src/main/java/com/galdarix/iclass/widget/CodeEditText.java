/*
 * Edit box for a six-character verification code that calls a listener whenever the text reaches
 * full length.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification code box: takes at most CODE_LENGTH characters and tells the listener each time the
 * last one is entered.
 */
public class CodeEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces any filters set from XML, so the length cap always holds.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the listener can be set.
        if (onTextFinishListener != null && text.length() == CODE_LENGTH) {
            onTextFinishListener.onTextFinish(this, text.toString());
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CodeEditText view, String text);
    }
}
