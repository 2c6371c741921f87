/*
 * Stacks three wheels for province, city and area and chains them. A province selection loads that
 * province's cities, and a city selection loads its areas. Loading rows into a picker triggers the
 * same callback, so one call to setProvinceData in initData fills all three levels.
 * getSelectedNative joins the current names into one string.
 */
package com.galdarix.iclass.mine.view.nativepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.AreaInfoTreeAreaBean;
import com.galdarix.iclass.network.model.AreaInfoTreeCityBean;
import com.galdarix.iclass.network.model.AreaInfoTreeProvinceBean;

import java.util.List;

public class NativePickerView extends LinearLayout implements ProvincePicker.OnProvinceSelectedListener,
        CityPicker.OnCitySelectedListener, AreaPicker.OnAreaSelectedListener {
    private ProvincePicker mProvincePicker;
    private CityPicker mCityPicker;
    private AreaPicker mAreaPicker;
    private List<AreaInfoTreeProvinceBean> mData;

    public NativePickerView(Context context) {
        this(context, null);
    }

    public NativePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.native_layout, this);
        // initChild must run before initData. setProvinceData calls back into onProvinceSelected
        // at once, and that callback needs mCityPicker to be set.
        initChild();
        initData();
    }

    private void initData() {
        // The province tree comes from a static field on IClassApp. If it has not been loaded yet,
        // all three wheels stay empty.
        if (IClassApp.areaInfoTreeResultBean != null) {
            mProvincePicker.setProvinceData(IClassApp.areaInfoTreeResultBean.data);
        }
    }

    private void initChild() {
        mProvincePicker = findViewById(R.id.provincePicker_layout_native);
        mProvincePicker.setOnProvinceSelectedListener(this);
        mCityPicker = findViewById(R.id.cityPicker_layout_native);
        mCityPicker.setOnCitySelectedListener(this);
        mAreaPicker = findViewById(R.id.areaPicker_layout_native);
        mAreaPicker.setOnAreaSelectedListener(this);
    }

    @Override
    public void onProvinceSelected(AreaInfoTreeProvinceBean provinceBean) {
        // A null province is ignored, so the city wheel keeps its previous rows.
        if (provinceBean != null) {
            mCityPicker.setCityData(provinceBean.cityList);
        }
    }

    @Override
    public void onCitySelected(AreaInfoTreeCityBean cityBean) {
        if (cityBean != null) {
            mAreaPicker.setAreaData(cityBean.areaList);
        }
    }

    /**
     * Expects every picker to hold a selected bean, otherwise .name throws. Example: province "A",
     * city "B", area "C" gives "ABC". Province "A", city "A", area "C" gives "AC", because a city
     * that repeats the province name is dropped.
     */
    public String getSelectedNative() {
        String province = mProvincePicker.getSelectedBean().name;
        String city = mCityPicker.getSelectedBean().name;
        String area = mAreaPicker.getSelectedBean().name;
        StringBuilder stringBuilder = new StringBuilder();
        if (province != null) {
            stringBuilder.append(province);
        }
        if (city != null && !city.equals(province)) {
            stringBuilder.append(city);
        }
        // The area is added only while the area wheel is visible. A blank placeholder area adds an
        // empty string.
        if (mAreaPicker.getVisibility() == VISIBLE && area != null) {
            stringBuilder.append(area);
        }
        return stringBuilder.toString();
    }

    @Override
    public void onAreaSelected(AreaInfoTreeAreaBean areaBean) {

    }
}
