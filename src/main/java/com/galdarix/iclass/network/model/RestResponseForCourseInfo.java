/*
 * Wraps a single ResourceCourseDTO together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForCourseInfo implements Serializable {
    public String retCode;
    public String retInfo;
    public ResourceCourseDTO data;
}
