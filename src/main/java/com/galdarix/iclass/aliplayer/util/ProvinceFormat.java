/*
 * Lets region beans be shown as text by any API that takes a java.text.Format. format appends the
 * bean's name to the buffer, and parsing is never supported.
 */
package com.galdarix.iclass.aliplayer.util;

import com.galdarix.iclass.network.model.AreaInfoTreeAreaBean;
import com.galdarix.iclass.network.model.AreaInfoTreeCityBean;
import com.galdarix.iclass.network.model.AreaInfoTreeProvinceBean;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Text of the province, city and area wheels: the name of a province, city or area bean.
 */
public class ProvinceFormat extends Format {

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        if (obj instanceof AreaInfoTreeProvinceBean) {
            return toAppendTo.append(((AreaInfoTreeProvinceBean) obj).name);
        } else if (obj instanceof AreaInfoTreeCityBean) {
            return toAppendTo.append(((AreaInfoTreeCityBean) obj).name);
        }
        // Any object that is neither a province bean nor a city bean is treated as an area bean.
        return toAppendTo.append(((AreaInfoTreeAreaBean) obj).name);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        // Only used for display; nothing is parsed back.
        return null;
    }
}
