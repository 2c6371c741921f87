/*
 * Serializable live course record: teacher and text fields, images, start and end time strings, a
 * live id with its username and password fields, a replay link, order state, and Integer flags
 * such as isSdk and isLookBack.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class LiveCourseDTO implements Serializable {

    public Long id;
    /**
     * Order state appears twice, as the Boolean isOrdered and the String whetherOrder; each is set
     * and read as a separate field.
     */
    public Boolean isOrdered;
    public String whetherOrder;
    public Long planId;
    public String detail;
    public String teacher;
    public String teacherAvatar;
    public String name;
    public String introduction;
    public String link;
    public List<UserAvatarDTO> userAvatarArr;
    public String icon;
    public String iconV2;
    public String gmtStart;
    public String gmtEnd;
    public String backgroundImage;
    public String liveid;
    public String username;
    public String password;
    public String replayLink;
    public Integer isSdk;
    public Integer isLookBack;
    public String pointmentStatus;
    public Integer ordernum;
}
