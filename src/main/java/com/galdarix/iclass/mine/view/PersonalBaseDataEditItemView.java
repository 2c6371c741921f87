/*
 * Inflates its row layout into itself and reads the two custom attributes once, in the
 * constructor. It then routes text, text watchers, clicks and the enabled state to the content
 * field, which is also public as mContentEt.
 */
package com.galdarix.iclass.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galdarix.iclass.R;
import com.galdarix.iclass.databinding.LayoutPersonalBaseDataItemBinding;

/**
 * One row of the personal data: title (baseTitle) and content. The content is typed into only when
 * baseEditable is true (the default) and the row is enabled; a row with a root click listener is
 * chosen from a dialog.
 */
public class PersonalBaseDataEditItemView extends FrameLayout {
    public EditText mContentEt;

    public PersonalBaseDataEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutPersonalBaseDataItemBinding binding = LayoutPersonalBaseDataItemBinding.inflate(LayoutInflater.from(context), this, true);
        mContentEt = binding.editItemContentTv;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PersonalBaseDataEditItemView);
        binding.editItemTitleTv.setText(a.getString(R.styleable.PersonalBaseDataEditItemView_baseTitle));
        // A non-focusable field never takes focus or shows the keyboard, so a tap can reach a
        // click listener instead.
        mContentEt.setFocusable(a.getBoolean(R.styleable.PersonalBaseDataEditItemView_baseEditable, true));
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    public void setContentText(String text) {
        mContentEt.setText(text);
    }

    public String getContentText() {
        // Never null; an empty field gives an empty string.
        return mContentEt.getText().toString();
    }

    public void addOnEditTextChangeListener(TextWatcher watcher) {
        mContentEt.addTextChangedListener(watcher);
    }

    /**
     * A tap anywhere on the row, the content included, goes to the listener.
     */
    public void setBaseRootClickListener(OnClickListener listener) {
        setOnClickListener(listener);
        // The field gets the listener too, because it would otherwise consume the tap itself.
        mContentEt.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The field follows the row, so disabling the row also stops typing and clicks on the
        // field.
        mContentEt.setEnabled(enabled);
    }
}
