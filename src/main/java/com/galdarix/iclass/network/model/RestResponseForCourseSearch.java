/*
 * Wraps one course search model together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForCourseSearch implements Serializable {
    public String retCode;
    public String retInfo;
    public CourseSearchModel data;
}
