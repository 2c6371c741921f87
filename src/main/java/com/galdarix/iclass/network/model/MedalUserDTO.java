/*
 * One medal held by a user: ids, medal type, titles, level, image, context text and an isChecked
 * flag stored as an Integer.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class MedalUserDTO implements Serializable {

    public Long id;
    public Long medalId;
    public Integer medalType;
    public String title;
    public String subTitle;
    public Integer medalLevel;
    public String image;
    public Integer parentId;
    public Long userId;
    public String context;
    public Integer isChecked;

}
