/*
 * Leaf of the area tree: one area's name and code, stored in a city's areaList.
 */
package com.galdarix.iclass.network.model;

public class AreaInfoTreeAreaBean {


    public String name;
    public String code;
}
