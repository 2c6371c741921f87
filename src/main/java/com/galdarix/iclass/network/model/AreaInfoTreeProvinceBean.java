/*
 * Top level of the area tree: a province's name and code, with its cities in cityList.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class AreaInfoTreeProvinceBean {


    public String name;
    public String code;
    public List<AreaInfoTreeCityBean> cityList;

}
