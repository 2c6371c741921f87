/*
 * Settings for one banner carousel, such as autoplay, height, speed, terminal type and an activity
 * flag, with its images held in bannerImageList.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class BannerOptionModel {

    public Integer id;
    public Integer isAutoplay;
    public Integer bannerHeight;
    public Integer terminalType;
    public Integer bannerSpeed;
    public String bannerName;
    public Integer isActivity;
    public List<BannerImageModel> bannerImageList;


}
