/*
 * News entry with titles, id number, url and icon, plus Integer type and sort fields. It also
 * records creator and updater names with their times as strings, and an Integer isDeleted flag.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class NewsModel implements Serializable {
    public Long id;
    public Long indexId;
    public String title;
    public String subTitle;
    public String idNo;
    public String url;
    public String icon;
    public Integer type;
    public Integer sort;
    public String createUser;
    public String createTime;
    public String updateUser;
    public String updateTime;
    public Integer isDeleted;
}
