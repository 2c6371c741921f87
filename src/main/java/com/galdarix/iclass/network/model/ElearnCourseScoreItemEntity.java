/*
 * Score item whose fields start with preset values, such as score 4.5 and type 1, until they are
 * overwritten.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class ElearnCourseScoreItemEntity implements Serializable {
    public Long id = 1L;
    public Integer courseId = 1;
    public String name = "内容评分";
    public Integer type = 1;
    public Double score = 4.5;
}
