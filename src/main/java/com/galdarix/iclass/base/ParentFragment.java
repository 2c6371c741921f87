/*
 * Mirrors the activity base class for fragments. An annotation on the concrete subclass opts it
 * into EventBus, and the progress helpers delegate to the host activity instead of owning a
 * dialog.
 */
package com.galdarix.iclass.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.mine.LoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Common base for fragments: optional EventBus registration, the login screen and the progress
 * dialog of the hosting ParentActivity.
 */
public class ParentFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the runtime subclass, so the annotation must be on the concrete fragment
        // class. Registration then lasts from onCreate to onDestroy.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void startLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * The host must be a ParentActivity, and requireActivity throws once the fragment is detached.
     */
    protected void showProgress() {
        ((ParentActivity) requireActivity()).showProgress();
    }

    protected void hideProgress() {
        ((ParentActivity) requireActivity()).hideProgress();
    }
}
