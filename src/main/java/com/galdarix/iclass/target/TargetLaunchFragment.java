/*
 * Intro screen stacked once, on first entry to TargetActivity, on top of the add screen.
 */
package com.galdarix.iclass.target;

import android.view.View;
import android.widget.Button;

import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseFragment;
import com.galdarix.iclass.databinding.FragmentTargetLaunchBinding;

public class TargetLaunchFragment extends BaseFragment {

    private FragmentTargetLaunchBinding launchBinding;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_launch;
    }

    Button startBtn;

    @Override
    protected void initView(View view) {
        launchBinding = FragmentTargetLaunchBinding.bind(view);
    }

    @Override
    protected void setListeners() {
        // goBack pops this fragment's "launch" entry and reveals the add screen beneath.
        launchBinding.startBtn.setOnClickListener(v -> {
            ((TargetActivity) getActivity()).goBack();
        });
    }

    @Override
    protected void setBindingNull() {
        launchBinding = null;
    }

}
