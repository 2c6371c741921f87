/*
 * Wheel of city beans that is the middle level of the province, city and area cascade. Each
 * selection, whether made on the wheel or forced by setCityData, is saved in mSelectedBean and
 * sent to OnCitySelectedListener. The parent view uses that callback to refill the area wheel.
 */
package com.galdarix.iclass.mine.view.nativepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.iclass.aliplayer.util.ProvinceFormat;
import com.galdarix.iclass.mine.view.wheel.WheelPicker;
import com.galdarix.iclass.network.model.AreaInfoTreeCityBean;

import java.util.ArrayList;
import java.util.List;

public class CityPicker extends WheelPicker<AreaInfoTreeCityBean> {
    private static final String TAG = "CityPicker";
    private OnCitySelectedListener mOnCitySelectedListener;
    /**
     * Holds the city last seen by the wheel listener or by setCityData. getSelectedBean returns
     * null before either runs.
     */
    private AreaInfoTreeCityBean mSelectedBean;

    public CityPicker(Context context) {
        this(context, null);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnWheelChangeListener(new OnWheelChangeListener<AreaInfoTreeCityBean>() {
            @Override
            public void onWheelSelected(AreaInfoTreeCityBean item, int position) {
                mSelectedBean = item;
                if (mOnCitySelectedListener != null) {
                    mOnCitySelectedListener.onCitySelected(item);
                }
            }
        });
        setDataFormat(new ProvinceFormat());
    }

    public void setCityData(List<AreaInfoTreeCityBean> data){
        if (data == null) {
            data = new ArrayList<>();
        }
        // A province with no cities still gets a single blank row, so the area wheel below it is
        // refilled and the list always has an element at index 0.
        if (data.isEmpty()) {
            AreaInfoTreeCityBean bean = new AreaInfoTreeCityBean();
            bean.name = "";
            bean.code = "";
            data.add(bean);
        }
        setDataList(data);
        // The wheel is always sent back to the first city. If it already sits at 0, the listener
        // is called directly with data.get(0), so the area wheel follows even without a position
        // change.
        if (getCurrentPosition() == 0) {
            mSelectedBean = data.get(0);
            if (mOnCitySelectedListener != null) {
                mOnCitySelectedListener.onCitySelected(data.get(0));
            }
        } else {
            setCurrentPosition(0);
        }
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.mOnCitySelectedListener = listener;
    }

    public AreaInfoTreeCityBean getSelectedBean() {
        return mSelectedBean;
    }

    public void setSelectedBean(AreaInfoTreeCityBean selectedBean) {
        this.mSelectedBean = selectedBean;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(AreaInfoTreeCityBean cityBean);
    }
}
