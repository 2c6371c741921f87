/*
 * An image view that works as a two-state toggle. The initial state and both drawables come from
 * XML attributes. Each click flips the state, swaps the drawable and then tells an optional
 * listener. setChecked changes the image without calling the listener, so code can set the state
 * without triggering its own callback.
 */
package com.galdarix.iclass.imagecheckbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galdarix.iclass.R;

public class ImageCheckBox extends AppCompatImageView implements View.OnClickListener {
    private Drawable checkedDrawable;
    private Drawable unCheckedDrawable;
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * When the view is built from code, no attributes are read and no click listener is attached,
     * so both drawables stay null.
     */
    public ImageCheckBox(Context context) {
        super(context);
    }

    public ImageCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // recycle() hands the pooled TypedArray back, so it must come after all three reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageCheckBox);
        // Attribute indices: checked state, checked drawable, unchecked drawable
        this.checked = a.getBoolean(0, false);
        this.checkedDrawable = a.getDrawable(1);
        this.unCheckedDrawable = a.getDrawable(2);
        a.recycle();
        if (checked) {
            setImageDrawable(checkedDrawable);
        } else {
            setImageDrawable(unCheckedDrawable);
        }
        // The view registers itself as its own click handler, so an outside setOnClickListener
        // call would replace the toggling.
        setOnClickListener(this);
    }


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setImageDrawable(checkedDrawable);
        } else {
            setImageDrawable(unCheckedDrawable);
        }
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so the listener gets the new value; an
        // unchecked box reports true.
        setChecked(!checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.chang(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void chang(ImageCheckBox imageCheckBox, boolean isCheck);
    }
}
