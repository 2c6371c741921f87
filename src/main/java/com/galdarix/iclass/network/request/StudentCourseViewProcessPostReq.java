/*
 * Carries one CourseProcessModel in _requestBody as the viewing-progress payload.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.CourseProcessModel;

import java.io.Serializable;

public class StudentCourseViewProcessPostReq implements Serializable {
    public CourseProcessModel _requestBody;
}
