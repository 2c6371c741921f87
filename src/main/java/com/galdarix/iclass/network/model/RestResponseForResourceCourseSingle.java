/*
 * Wraps one ResourceCourseDTO, but total here is a String, unlike the Long total in list
 * envelopes.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForResourceCourseSingle implements Serializable {
    public String retCode;
    public String retInfo;
    public ResourceCourseDTO data;
    public String total;
}
