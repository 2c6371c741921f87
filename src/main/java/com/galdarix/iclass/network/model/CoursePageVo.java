/*
 * One page of CourseListVo records with the page count, current page, total and page size, all
 * stored as Long.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class CoursePageVo implements Serializable {
    public Long pages;
    public Long current;
    public Long total;
    public Long size;
    public List<CourseListVo> records;

}
