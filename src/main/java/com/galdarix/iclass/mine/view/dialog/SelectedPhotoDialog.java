/*
 * Builds a dialog, shown across the bottom of the screen, that offers two photo sources plus
 * cancel and reports the choice as a fixed string. The Builder holds a submit listener and an
 * optional dismiss listener. create() inflates the layout, attaches a click handler to each of the
 * three views, and installs the dismiss listener if one was set. Each source button sends its own
 * Chinese label to the submit listener, and all three buttons then dismiss the dialog. show()
 * makes the window full width and bottom-aligned each time it is called.
 */
package com.galdarix.iclass.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdarix.iclass.R;

public class SelectedPhotoDialog extends Dialog {
    private static final String TAG = "SelectedPhotoDialog";
    public SelectedPhotoDialog(Context context) {
        super(context);
    }

    public SelectedPhotoDialog(Context context, int themeResId) {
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
        /**
         * Optional; when set, it fires on every dismissal, including the one each button triggers.
         */
        private DialogInterface.OnDismissListener mOnDismissListener;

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

        public Builder setPositiveButton(int positiveButtonText) {
            // The resource must be plain text: getText returns a styled CharSequence for marked-up
            // strings, and the cast to String then fails.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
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

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        public SelectedPhotoDialog create() {
            //初始化Dialog，使用R.style.AlertDialogStyle样式
            final SelectedPhotoDialog dialog = new SelectedPhotoDialog(context, R.style.AlertDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_selected_photo_dialog, null);
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

            // dialog.findViewById searches the dialog's window, so it finds these views only
            // because addContentView has already attached the layout.
            dialog.findViewById(R.id.search_photo_take).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setSubmitListener must have been called before this option is tapped,
                    // because the listener is invoked directly; callers tell the options apart by
                    // this exact string.
                    mSubmitListener.onSubmitClick("拍照");
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.search_photo_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same rule applies here; this label marks the gallery choice.
                    mSubmitListener.onSubmitClick("从相册中选择");
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.search_photo_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel skips the submit listener but still reaches the dismiss listener
                    // through dismiss().
                    dialog.dismiss();
                }
            });

            if (mOnDismissListener != null) {
                dialog.setOnDismissListener(mOnDismissListener);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
