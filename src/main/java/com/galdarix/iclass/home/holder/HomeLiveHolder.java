/*
 * View holder for a home-page live row; textView is not looked up in the constructor and starts
 * null.
 */
package com.galdarix.iclass.home.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class HomeLiveHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView textView;

    public HomeLiveHolder(@NonNull View itemView) {
        super(itemView);
    }
}
