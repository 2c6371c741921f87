/*
 * Offline course detail with its times as Long values, plus address, name, background images,
 * speaker, code, content, source and an Integer course id.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class OfflineCourseDetailDTO implements Serializable {

    public Long id;
    public String type;
    /**
     * gmtStart and gmtEnd are Long values here, whereas OfflineCourseResDTO stores the same names
     * as strings.
     */
    public Long gmtStart;
    public Long gmtEnd;
    public Long createTime;
    public String address;
    public String name;
    public String backgroundImg;
    public String appBackgroundImg;
    public String appBackgroundImgV2;
    public String speaker;
    public String code;
    public String content;
    public String source;
    public Integer courseId;
}
