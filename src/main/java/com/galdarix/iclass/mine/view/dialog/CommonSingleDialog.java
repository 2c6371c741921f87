/*
 * Builds a dialog, shown across the bottom of the screen, in which the user picks one string from
 * a wheel of options. The Builder gathers button texts, a submit listener, the option list and a
 * cyclic flag. create() turns these into a new dialog: it inflates the layout, wires or hides each
 * button, and loads the list into the wheel. On submit, the wheel's current position indexes the
 * builder's list, the chosen string goes to the listener, and the dialog closes. show() resizes
 * and repositions the window each time it is called.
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
import com.galdarix.iclass.mine.view.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class CommonSingleDialog extends Dialog {
    private static final String TAG = "CommonSingleDialog";
    /**
     * Static, so one field is shared by every instance. Each create() replaces it; submit
     * handlers look up the picker in their own dialog's layout when clicked.
     */
    private static WheelPicker sWheelPicker;
    public CommonSingleDialog(Context context) {
        super(context);
    }

    public CommonSingleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(). ConstraintLayout's MATCH_PARENT and
        // WRAP_CONTENT are the inherited ViewGroup values -1 and -2, so they work as window sizes
        // here.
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
        /**
         * Passed to setCyclic in create(); it stays false unless setCyleList(true) is called.
         */
        private boolean cycleList = false;
        private List<String> dataList = new ArrayList<>();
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

        /**
         * Keeps the caller's list object rather than a copy. The submit handler reads this field
         * at click time, so a later setDataList call or a change to the list alters which string
         * is returned.
         */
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
         * Each call builds a fresh dialog and layout from the builder's current fields. The click
         * handlers read mSubmitListener and dataList from the builder when clicked, not when the
         * dialog is created.
         */
        public CommonSingleDialog create() {

            //初始化Dialog，使用R.style.AlertDialogStyle样式
            final CommonSingleDialog dialog = new CommonSingleDialog(context, R.style.AlertDialogStyle);
            final View layout = LayoutInflater.from(context).inflate(R.layout.layout_common_single_dialog, null);
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

            // A null text hides the button with GONE instead of leaving it blank.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.common_dialog_submit_tv)).setText(positiveButtonText);
                ((TextView) layout.findViewById(R.id.common_dialog_submit_tv)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSubmitListener != null) {
                            // Example: with the list [A, B, C] and the wheel at position 1, the
                            // listener receives B; an empty list makes get() throw.
                            mSubmitListener.onSubmitClick(dataList.get(((WheelPicker) layout.findViewById(R.id.common_dialog_wheel_view)).getCurrentPosition()));
                        }
                        // Dismisses even when no listener is set, so the button always closes the
                        // dialog.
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
                        dialog.dismiss();
                    }
                });
            } else {
                layout.findViewById(R.id.common_dialog_cancel_tv).setVisibility(View.GONE);
            }


            sWheelPicker = layout.findViewById(R.id.common_dialog_wheel_view);
            sWheelPicker.setDataList(dataList);
            sWheelPicker.setCyclic(cycleList);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
