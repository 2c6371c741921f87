/*
 * Shows popular targets as rows with one check box each and keeps at most one of them selected.
 * The choice lives in hotSelected: checking a box replaces it and unchecking clears it. The whole
 * list is then redrawn, and the optional listener is told the new checked state.
 */
package com.galdarix.iclass.target.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.SmallTargetDTO;

import java.util.List;

public class TargetHotAdapter extends BaseQuickAdapter<SmallTargetDTO, BaseViewHolder> {
    /**
     * The selected item, or null. Rows are matched by id, so a different object with the same id
     * still shows as checked.
     */
    public SmallTargetDTO hotSelected ;
    OnItemCheckListener onItemCheckListener;

    public TargetHotAdapter(List<SmallTargetDTO> data) {
        super(R.layout.item_target_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTargetDTO item) {
        helper.setText(R.id.targetNameT,item.targetContent);
        ImageCheckBox addImgCB =helper.getView(R.id.addImgCB);
        addImgCB.setChecked(hotSelected!=null&&hotSelected.id==item.id);
        addImgCB.setOnCheckedChangeListener(new ImageCheckBox.OnCheckedChangeListener() {
            @Override
            public void chang(ImageCheckBox button, boolean checked) {
                // Redrawing every row is what unchecks the previously selected box, because each
                // bind recomputes its state from hotSelected.
                hotSelected = checked?item:null;
                notifyDataSetChanged();
                if(onItemCheckListener!=null)onItemCheckListener.onCheck(checked);

            }
        });

    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public interface  OnItemCheckListener{
        void onCheck(boolean checked);

    }
}
