/*
 * Carries one CourseOrderRecordDto in _requestBody for a course order.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.CourseOrderRecordDto;

import java.io.Serializable;

public class StudentIndexCourseCourseorderPostReq implements Serializable {
    public CourseOrderRecordDto _requestBody;
}
