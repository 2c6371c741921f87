/*
 * Shows a list of area beans on a wheel and keeps track of the current one. Wheel changes and
 * setAreaData both store the chosen bean in mSelectedBean and pass it to the registered listener.
 * setAreaData replaces the rows and moves the selection back to the first row.
 */
package com.galdarix.iclass.mine.view.nativepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.aliplayer.util.ProvinceFormat;
import com.galdarix.iclass.mine.view.wheel.WheelPicker;
import com.galdarix.iclass.network.model.AreaInfoTreeAreaBean;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker extends WheelPicker<AreaInfoTreeAreaBean> {
    private static final String TAG = "AreaPicker";
    private OnAreaSelectedListener mOnAreaSelectedListener;
    /**
     * Holds the last area that was reported. It stays null until a wheel change or setAreaData
     * stores one.
     */
    private AreaInfoTreeAreaBean mSelectedBean;

    public AreaPicker(Context context) {
        this(context, null);
    }

    public AreaPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnWheelChangeListener(new OnWheelChangeListener<AreaInfoTreeAreaBean>() {
            @Override
            public void onWheelSelected(AreaInfoTreeAreaBean item, int position) {
                mSelectedBean = item;
                if (mOnAreaSelectedListener != null) {
                    mOnAreaSelectedListener.onAreaSelected(item);
                }
            }
        });
        setDataFormat(new ProvinceFormat());
    }

    public void setAreaData(List<AreaInfoTreeAreaBean> data){
        if (data == null) {
            data = new ArrayList<>();
        }
        // An empty list gets one placeholder bean with an empty name and code, so the wheel has a
        // row and data.get(0) below cannot fail. A non-null caller list is changed in place.
        if (data.isEmpty()) {
            AreaInfoTreeAreaBean bean = new AreaInfoTreeAreaBean();
            bean.name = "";
            bean.code = "";
            data.add(bean);
        }
        setDataList(data);
        // At index 0 the first item is stored and announced here. Otherwise only the position is
        // reset to 0, and this method leaves mSelectedBean unchanged, so the stored bean only
        // changes if the wheel listener reports the move.
        if (getCurrentPosition() == 0) {
            mSelectedBean = data.get(0);
            if (mOnAreaSelectedListener != null) {
                mOnAreaSelectedListener.onAreaSelected(data.get(0));
            }
        } else {
            setCurrentPosition(0);
        }
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.mOnAreaSelectedListener = listener;
    }

    public AreaInfoTreeAreaBean getSelectedBean() {
        return mSelectedBean;
    }

    public void setSelectedBean(AreaInfoTreeAreaBean selectedBean) {
        this.mSelectedBean = selectedBean;
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(AreaInfoTreeAreaBean areaBean);
    }
}
