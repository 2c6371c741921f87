/*
 * Response wrapper for the area tree: result code and info strings, plus the list of provinces.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class AreaInfoTreeResultBean {

    public String retCode;
    public String retInfo;

    public List<AreaInfoTreeProvinceBean> data;
}
