/*
 * A modal loading spinner. It is made non-cancelable before its view exists, and its view is the
 * inflated layout's root with a ProgressBar added in code.
 */
package com.galdarix.iclass.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galdarix.iclass.databinding.DialogProgressBinding;

/**
 * Loading dialog: a spinner that the user can't dismiss.
 */
public class ProgressDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do nothing, so only the code that showed it can dismiss
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogProgressBinding binding = DialogProgressBinding.inflate(inflater, container, false);
        // addView needs getRoot() to be a ViewGroup; the bar is the layout's only spinner.
        binding.getRoot().addView(new ProgressBar(getActivity()));
        return binding.getRoot();
    }
}
