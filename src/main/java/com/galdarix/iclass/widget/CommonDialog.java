/*
 * A centered, content-sized dialog built through the nested Builder. Setters store the title,
 * content, button texts, listeners, mode and auto-dismiss flag. create() inflates the layout,
 * fills or hides the views from that stored state, picks which buttons show by mode, and wires
 * their clicks. show() then resizes the window to wrap its content and centers it each time the
 * dialog is displayed. A button click can dismiss the dialog first and then calls the matching
 * listener interface.
 */
package com.galdarix.iclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdarix.iclass.R;

/**
 * 通用弹框
 */
public class CommonDialog extends Dialog {

    private static final String TAG = "CommonDialog";

    /**
     * Mode values for Builder.setMode: SINGLE_NAVIGATION_MODE shows only the navigation (negative)
     * button and SINGLE_POSITIVE_MODE shows only the positive one. Any other value, including the
     * default 0, leaves both buttons as the layout inflates them.
     */
    public final static int SINGLE_NAVIGATION_MODE = 0x1001;
    public final static int SINGLE_POSITIVE_MODE = 0x1002;
    /**
     * 无按钮模式，点击事件以及无效果
     */
    public final static int NO_BUTTON_MODE = 0x1003;

    public CommonDialog(Context context) {
        super(context);
    }


    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), so each showing ends with a
        // wrap-content size and centered gravity. When there is no window, nothing is changed.
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Collects settings across chained setters and inflates nothing until create(). One Builder
     * can create several dialogs, and each one reads the values set so far.
     */
    public static class Builder {
        private Context context;

        private TextView mTitleTv;
        private TextView mContentTv;
        private TextView mNavigationButton;
        private TextView mPositiveButton;
        private String mTitle;
        private String mContent;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnPositiveClickListener mOnPositiveClickListener;
        private OnNavigationClickListener mOnNavigationClickListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        /**
         * Defaults to true, so both buttons close the dialog unless setAutoDismiss(false) is
         * called.
         */
        private boolean autoDismiss = true;
        private int mMode;

        /**
         * This is the layout that create() inflates. create(int) overwrites it, so later create()
         * calls on the same Builder keep using that layout.
         */
        int resourceId = R.layout.layout_common_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveClickListener(OnPositiveClickListener listener) {
            this.mOnPositiveClickListener = listener;
            return this;
        }

        public Builder setNavigationClickListener(OnNavigationClickListener listener) {
            this.mOnNavigationClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        public Builder setPositiveButton(String str) {
            this.positiveButtonText = str;
            return this;
        }

        public Builder setNegativeButton(String str) {
            this.negativeButtonText = str;
            return this;
        }


        public Builder setTitle(String text) {
            this.mTitle = text;
            return this;
        }


        public Builder setContent(String text) {
            this.mContent = text;
            return this;
        }


        public Builder setMode(int mode) {
            this.mMode = mode;
            return this;
        }

        /**
         * The argument is unboxed, so passing null throws a NullPointerException.
         */
        public Builder setAutoDismiss(Boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * The given layout must contain every view id that create() looks up, because each lookup
         * result is used without a null check.
         */
        public CommonDialog create(int resourceId) {
            this.resourceId = resourceId;
            return create();
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context, R.style.Dialog);

            // The view is inflated without a parent, so the XML root's layout attributes are not
            // applied. The content params below size it to full width and wrapped height instead.
            View view = LayoutInflater.from(context).inflate(resourceId, null);
            dialog.addContentView(view, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitleTv = view.findViewById(R.id.common_dialog_title_tv);
            // A null or empty title hides the title view entirely rather than showing a blank
            // line. The same rule applies to the content view below.
            mTitleTv.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            if (mTitleTv.getVisibility() == View.VISIBLE) {
                mTitleTv.setText(mTitle);
            }
            mContentTv = view.findViewById(R.id.common_dialog_content_tv);
            mContentTv.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
            if (mContentTv.getVisibility() == View.VISIBLE) {
                mContentTv.setText(mContent);
            }


            mNavigationButton = view.findViewById(R.id.common_dialog_navigation_tv);
            mPositiveButton = view.findViewById(R.id.common_dialog_positive_tv);
            // Empty button text keeps whatever label the layout defines.
            if (!TextUtils.isEmpty(positiveButtonText)) {
                mPositiveButton.setText(positiveButtonText);
            }

            if (!TextUtils.isEmpty(negativeButtonText)) {
                mNavigationButton.setText(negativeButtonText);
            }

            switch (mMode) {
                case SINGLE_NAVIGATION_MODE:
                    mNavigationButton.setVisibility(View.VISIBLE);
                    mPositiveButton.setVisibility(View.GONE);
                    break;
                case SINGLE_POSITIVE_MODE:
                    mNavigationButton.setVisibility(View.GONE);
                    mPositiveButton.setVisibility(View.VISIBLE);
                    break;
                // Besides hiding both buttons, this mode makes the divider line INVISIBLE rather
                // than GONE, so the line still takes up its space.
                case NO_BUTTON_MODE:
                    mNavigationButton.setVisibility(View.GONE);
                    mPositiveButton.setVisibility(View.GONE);
                    view.findViewById(R.id.common_dialog_line_1).setVisibility(View.INVISIBLE);
                    break;
            }

            // Click handlers are attached only to buttons left visible, so in NO_BUTTON_MODE
            // neither button reacts.
            if (mNavigationButton.getVisibility() == View.VISIBLE) {
                mNavigationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissal is requested before the listener runs. With autoDismiss false
                        // the dialog stays open, and the listener must close it if needed.
                        if (autoDismiss) {
                            dialog.dismiss();
                        }

                        if (mOnNavigationClickListener != null) {
                            mOnNavigationClickListener.onNavigaitonClick();
                        }
                    }
                });
            }

            if (mPositiveButton.getVisibility() == View.VISIBLE) {
                mPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (autoDismiss) {
                            dialog.dismiss();
                        }

                        if (mOnPositiveClickListener != null) {
                            mOnPositiveClickListener.onPositiveClick();
                        }
                    }
                });
            }

            dialog.setContentView(view);
            // A null listener here just means there is no dismiss callback.
            dialog.setOnDismissListener(mOnDismissListener);
            return dialog;
        }


    }

    public interface OnNavigationClickListener {
        void onNavigaitonClick();
    }

    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

}
