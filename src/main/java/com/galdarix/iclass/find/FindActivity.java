/*
 * Runs the find screen as an activity of its own. The view binding is created in bindLayout and
 * must exist before initView, because initView takes the container id from it. initView then adds
 * a FindFragment built with isFragment false, so the fragment keeps its back arrow, which finishes
 * this activity.
 */
package com.galdarix.iclass.find;

import android.os.Bundle;
import android.view.View;

import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseActivity;
import com.galdarix.iclass.databinding.ActivityFindBinding;

public class FindActivity extends BaseActivity {

    private ActivityFindBinding findBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
    }

    @Override
    protected View bindLayout() {
        findBinding = ActivityFindBinding.inflate(getLayoutInflater());
        return findBinding.getRoot();
    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void initView() {
        // Passing false leaves out the status bar padding and keeps the back arrow, because this
        // activity fills the screen on its own.
        getSupportFragmentManager().beginTransaction().add(findBinding.framLayoutFind.getId(), FindFragment.getInstance(false)).commit();
    }

}
