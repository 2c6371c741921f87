/*
 * Carries one SignDto in _requestBody for a course order sign-in.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SignDto;

import java.io.Serializable;

public class StudentIndexCourseCourseorderSignPostReq implements Serializable {
    public SignDto _requestBody;
}
