/*
 * Wraps a row view and finds children by id on every call, with no caching.
 */
package com.galdarix.iclass.aliplayercomm.baseAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for BaseQuickAdapter rows: looks views up by id and sets texts in a chain.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        // Returns null when no child has the id, and the generic cast is unchecked, so setText on
        // a missing id or a non-TextView id fails at runtime.
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
