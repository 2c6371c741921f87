/*
 * Wraps one course page object together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseCoursePage implements Serializable {
    public String retCode;
    public String retInfo;
    public CoursePageVo data;
}
