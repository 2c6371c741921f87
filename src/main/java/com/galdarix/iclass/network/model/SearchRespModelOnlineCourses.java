/*
 * Online course entry from a search, holding a smaller set of the fields found in
 * ResourceCourseDTO.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SearchRespModelOnlineCourses implements Serializable {
    /**
     * An Integer id here, while ResourceCourseDTO uses Long, so copying between the two needs a
     * conversion.
     */
    public Integer id;
    public String link;
    public String cid;
    public String name;
    public String icon;
    public String duration;
    public String content;
    public String category;
    public String source;
    public String tags;
    public String detail;
    public java.lang.Integer needAuthorization;
    public Integer rating;
    public Integer elite;
    public Integer followerNumber;
}
