/*
 * Offline course used in lists, banners and searches. Its id, times and dates are strings, and it
 * also carries counters, Integer flags, order state and audit fields.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class OfflineCourseResDTO implements Serializable {

    public String id;
    public String name;
    public String content;
    public String backgroundImg;
    public String appBackgroundImgV2;
    public String speaker;

    public String address;
    public String gmtStart;
    public String gmtEnd;
    public String status;
    public Integer reckonCount;
    public Integer enterFlag;
    public Integer isSetting;
    public String signDate;
    public Integer isClose;
    public String signoutDate;
    public String createBy;
    public String gmtCreate;
    public String modifiedBy;
    public String gmtModified;
    public String whetherOrder;
    public Boolean isOrdered;
    public String enterDate;
    public String enterCount;
    /**
     * period holds the numeric sign-in and sign-out bounds; signDate and signoutDate above are
     * separate string fields.
     */
    public CourseSignPeriod period;
}
