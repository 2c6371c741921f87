/*
 * A report dialog for one short video. Call setId before showing it. Cancel only closes. Report
 * logs the id, shows a success toast and closes, and makes no network call.
 */
package com.galdarix.iclass.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.databinding.FragmentVideoReportBinding;
import com.galdarix.iclass.utils.Logg;

/**
 * 短视频举报弹窗。后台没有举报接口，举报只提示用户并记录视频 id。
 */
public class VideoReportDialogFragment extends DialogFragment {
    /**
     * A plain field, not a fragment argument, so it is not kept when the system recreates the
     * fragment.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVideoReportBinding binding = FragmentVideoReportBinding.inflate(inflater, container, false);
        binding.btnVideoCancel.setOnClickListener(v -> dismiss());
        binding.btnVideoReport.setOnClickListener(v -> {
            // If setId was never called, this logs id=null.
            Logg.e("举报视频 id=" + id);
            ToastUtils.showShort("举报成功");
            dismiss();
        });
        return binding.getRoot();
    }
}
