/*
 * Compact course entry used in CoursePageVo records: id, texts, link, icon, a score kept as a
 * String, and source fields.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseListVo implements Serializable {

    public Long id;
    public String detail;
    public String name;
    public String content;
    public String link;
    public String icon;
    public String score;
    public Integer sourceType;
    public String source;

}
