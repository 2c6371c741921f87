/*
 * Top wheel of the region cascade, holding province beans. setProvinceData fills the rows, selects
 * the first province and notifies the listener. Later wheel moves report through the same
 * listener, which lets the owner load the matching cities.
 */
package com.galdarix.iclass.mine.view.nativepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.aliplayer.util.ProvinceFormat;
import com.galdarix.iclass.mine.view.wheel.WheelPicker;
import com.galdarix.iclass.network.model.AreaInfoTreeProvinceBean;

import java.util.List;

public class ProvincePicker extends WheelPicker<AreaInfoTreeProvinceBean> {
    private OnProvinceSelectedListener mOnProvinceSelectedListener;
    /**
     * The last non-null province that was chosen. It stays null until data has been set or the
     * wheel reports an item.
     */
    private AreaInfoTreeProvinceBean mSelectedBean;

    public ProvincePicker(Context context) {
        this(context, null);
    }

    public ProvincePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProvincePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnWheelChangeListener(new OnWheelChangeListener<AreaInfoTreeProvinceBean>() {
            @Override
            public void onWheelSelected(AreaInfoTreeProvinceBean item, int position) {
                // A null item leaves the previous selection in place, but it is still passed to
                // the listener.
                if (item != null) {
                    mSelectedBean = item;
                }
                if (mOnProvinceSelectedListener != null) {
                    mOnProvinceSelectedListener.onProvinceSelected(item);
                }
            }
        });
        setDataFormat(new ProvinceFormat());
    }

    public void setProvinceData(List<AreaInfoTreeProvinceBean> data) {
        // Null or empty data is ignored, and the wheel keeps its old rows and selection. Unlike
        // the city and area pickers, no placeholder row is added here.
        if (data != null && data.size() > 0) {
            setDataList(data);
            // Unlike the city and area pickers, this always takes the first item and notifies the
            // listener, whatever the wheel's current position.
            mSelectedBean = data.get(0);
            if (mOnProvinceSelectedListener != null) {
                mOnProvinceSelectedListener.onProvinceSelected(data.get(0));
            }
        }
    }

    public void setOnProvinceSelectedListener(OnProvinceSelectedListener listener) {
        this.mOnProvinceSelectedListener = listener;
    }

    public AreaInfoTreeProvinceBean getSelectedBean() {
        return mSelectedBean;
    }

    public void setSelectedBean(AreaInfoTreeProvinceBean selectedBean) {
        this.mSelectedBean = selectedBean;
    }

    public interface OnProvinceSelectedListener {
        void onProvinceSelected(AreaInfoTreeProvinceBean provinceBean);
    }
}
