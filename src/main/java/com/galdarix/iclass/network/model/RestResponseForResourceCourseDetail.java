/*
 * Same shape as RestResponseForCourseInfo: one ResourceCourseDTO with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForResourceCourseDetail implements Serializable {
    public String retCode;
    public String retInfo;
    public ResourceCourseDTO data;
}
