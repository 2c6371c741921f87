/*
 * Adapter for one row of ExamPop options that marks exactly one item as selected: the item whose
 * layout position equals selectPostion.
 */
package com.galdarix.iclass.widget;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;

import java.util.List;

public class ExamPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first item shows as selected before any tap. After changing it, the
     * owner must call notifyDataSetChanged.
     */
    public int selectPostion;

    public ExamPopAdapter(int layoutResId, List<String> data) {
        super(R.layout.item_exam_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView v = helper.getView(R.id.tvExamPop);
        v.setText(item);

        if (selectPostion == helper.getLayoutPosition()) {
            v.setSelected(true);
        } else {
            v.setSelected(false);
        }
    }
}
