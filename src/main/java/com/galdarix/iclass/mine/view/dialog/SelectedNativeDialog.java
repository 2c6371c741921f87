/*
 * Builds a dialog, shown across the bottom of the screen, in which the user picks an entry from a
 * NativePickerView and receives it as a string. The Builder gathers button texts and a submit
 * listener. create() inflates the layout, keeps the picker in a builder field, and wires or hides
 * each button. On submit, the value from getSelectedNative() goes to the listener and the dialog
 * closes; cancel just closes it. show() makes the window full width and bottom-aligned each time
 * it is called.
 */
package com.galdarix.iclass.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.nativepicker.NativePickerView;

import java.util.ArrayList;
import java.util.List;

public class SelectedNativeDialog extends Dialog {
    private static final String TAG = "SelectedNativeDialog";

    public SelectedNativeDialog(Context context) {
        super(context);
    }

    public SelectedNativeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // The ConstraintLayout constants equal the ViewGroup values -1 and -2, so they set the
        // window to full width and content height.
        super.show();
        //此处可以设置dialog显示的位置
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.BOTTOM);

        }
    }

    public interface SingleSubmitClickListener {
        void onSubmitClick(String str);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private SingleSubmitClickListener mSubmitListener;
        private boolean cycleList = false;
        private List<String> dataList = new ArrayList<>();
        /**
         * Assigned in create() to the picker of the newest dialog; the submit handler reads it at
         * click time.
         */
        private NativePickerView mNativePicker;

        public Builder(Context context) {
            this.context = context;
        }

        public SingleSubmitClickListener getSubmitListener() {
            return mSubmitListener;
        }

        public Builder setSubmitListener(SingleSubmitClickListener listener) {
            this.mSubmitListener = listener;
            return this;
        }

        public List<String> getDataList() {
            return dataList;
        }

        public Builder setDataList(List<String> dataList) {
            this.dataList = dataList;
            return this;
        }


        /**
         * 设置按钮的显示内容
         */
        public Builder setPositiveButton(int positiveButtonText) {
            // The resource must be plain text: getText returns a styled CharSequence for marked-up
            // strings, and the cast to String then fails.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            return this;
        }

        /**
         * 设置列表是否循环滚动
         */
        public Builder setCyleList(boolean cycleList) {
            this.cycleList = cycleList;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }


        /**
         * Every call inflates a fresh layout. The submit handler looks up mSubmitListener and
         * mNativePicker on the builder when clicked, so the values set last are the ones used.
         */
        public SelectedNativeDialog create() {

            //初始化Dialog，使用R.style.AlertDialogStyle样式
            final SelectedNativeDialog dialog = new SelectedNativeDialog(context, R.style.AlertDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_selected_native_dialog, null);
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            mNativePicker = layout.findViewById(R.id.common_dialog_native_picker_view);

            // A null text hides the button with GONE; with both texts null, the layout offers
            // neither button.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.common_dialog_submit_tv)).setText(positiveButtonText);
                ((TextView) layout.findViewById(R.id.common_dialog_submit_tv)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSubmitListener != null) {
                            // The string returned by getSelectedNative() is passed to the listener
                            // unchanged.
                            mSubmitListener.onSubmitClick(mNativePicker.getSelectedNative());
                        }
                        // Dismisses even when no listener is set.
                        dialog.dismiss();
                    }
                });
            } else {
                layout.findViewById(R.id.common_dialog_submit_tv).setVisibility(View.GONE);
            }

            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.common_dialog_cancel_tv)).setText(negativeButtonText);
                ((TextView) layout.findViewById(R.id.common_dialog_cancel_tv)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog without calling the submit listener.
                        dialog.dismiss();
                    }
                });
            } else {
                layout.findViewById(R.id.common_dialog_cancel_tv).setVisibility(View.GONE);
            }
            // setContentView installs the same layout that addContentView already attached,
            // leaving it as the dialog's content.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
