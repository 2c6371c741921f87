/*
 * Holds the course behind a banner in one of four slots; the camp and offline slots share the
 * OfflineCourseResDTO type.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class BannerCourseVo implements Serializable {



    public OfflineCourseResDTO campCourse;
    public LiveCourseDTO liveCourse;
    public OfflineCourseResDTO offlineCourse;
    public ResourceCourseDTO xsCourse;

}
