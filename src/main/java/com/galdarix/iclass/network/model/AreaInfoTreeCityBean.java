/*
 * Middle level of the area tree: a city's name and code, with its areas in areaList.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class AreaInfoTreeCityBean {


    public String name;
    public String code;
    public List<AreaInfoTreeAreaBean> areaList;

}
