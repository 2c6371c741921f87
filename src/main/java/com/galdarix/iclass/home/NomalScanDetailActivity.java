/*
 * Shows the text of a scan result, passed in the "scan_text" extra, under a fixed title with a
 * back button that closes the screen.
 */
package com.galdarix.iclass.home;

import android.view.View;

import com.galdarix.iclass.base.BaseActivity;
import com.galdarix.iclass.databinding.ActivityNomalScanDetailBinding;

public class NomalScanDetailActivity extends BaseActivity {
    ActivityNomalScanDetailBinding binding;

    @Override
    protected View bindLayout() {
        binding = ActivityNomalScanDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.title.ivTitleReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.ivTitleText.setText("扫描结果");
        // A missing extra gives null, which leaves the text view empty.
        binding.tvScan.setText(getIntent().getStringExtra("scan_text"));
    }

    @Override
    protected void setListeners() {

    }


}
