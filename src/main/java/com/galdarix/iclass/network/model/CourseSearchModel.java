/*
 * Search result split by course kind into four lists: live, offline, resource and online courses.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class CourseSearchModel implements Serializable {
    public List<LiveCourseDTO> liveCourse;
    public List<OfflineCourseResDTO> offlineCourse;
    public List<ResourceCourseDTO> resourceCourses;
    public List<SearchRespModelOnlineCourses> onlineCourse;
}
