/*
 * Dialog with an invite-code field and a name field that checks both before passing them on.
 */
package com.galdarix.iclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.databinding.DialogJionClassBinding;

/**
 * Join-class dialog: shown as soon as it is built. Join hands the invite code and the name to the
 * listener and leaves the dialog open; the caller dismisses it once the join succeeds.
 */
public class JionClassDialog extends Dialog {
    private JoinDialogListener joinDialogListener;

    public JionClassDialog(Context context) {
        super(context, R.style.Dialog);
        DialogJionClassBinding binding = DialogJionClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancelDialogJoin.setOnClickListener(v -> dismiss());
        // The listener is read at click time, so setting it after the constructor has already
        // shown the dialog still works.
        binding.btnOkDialogJoin.setOnClickListener(v -> {
            String code = binding.joinVcEt.getText().toString().trim();
            String name = binding.edNameDialogJoin.getText().toString().trim();
            // Input made only of whitespace trims to empty and is refused with a toast, which
            // leaves the dialog open.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入邀请码和姓名");
            } else if (joinDialogListener != null) {
                joinDialogListener.onJoin(code, name);
            }
        });
        // Because it shows itself here, creating the dialog displays it and callers need not call
        // show.
        show();
    }

    public void setJoinDialogListener(JoinDialogListener listener) {
        this.joinDialogListener = listener;
    }

    public interface JoinDialogListener {
        void onJoin(String code, String name);
    }
}
