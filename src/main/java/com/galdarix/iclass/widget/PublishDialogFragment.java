/*
 * Shows the publishing notice and records agreement. onCreate reads the canback argument to decide
 * whether the user can back out. The agree button writes a marker into a preferences file named
 * after the logged-in user's id and then dismisses.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdarix.iclass.databinding.FragmentPublishDialogBinding;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.utils.AccountUtils;

/**
 * 发布须知。canback 为 false（首次进入）时只能点同意关闭；同意后按用户 id 记下，不再自动弹出。
 */
public class PublishDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or canback false make the dialog non-cancelable, so the agree button
        // is the only way to close it.
        setCancelable(arguments != null && arguments.getBoolean(DefaultConfig.canback));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPublishDialogBinding binding = FragmentPublishDialogBinding.inflate(inflater, container, false);
        binding.btnAgree.setOnClickListener(v -> {
            // The id is both the file name and the key: user 1001 stores "agree" under key "1001"
            // in file "1001". A logged-in user is therefore required here.
            String spKey = String.valueOf(AccountUtils.getUserInfo().id);
            requireContext().getSharedPreferences(spKey, Context.MODE_PRIVATE).edit().putString(spKey, "agree").apply();
            dismiss();
        });
        return binding.getRoot();
    }
}
