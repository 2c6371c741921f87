/*
 * One moments group: id, name, image path, join day and join time, news count and join count.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class MomentsDTO implements Serializable {

    public Long id;
    public Long joinDay;
    public String momentsName;
    public String imagePath;
    public String joinTime;
    public Integer newsCount;
    public Integer joinCount;


}
