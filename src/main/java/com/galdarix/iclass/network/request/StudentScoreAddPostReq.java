/*
 * Carries one OnlineCourseScoreEntity in _requestBody when a course score is added.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.OnlineCourseScoreEntity;

import java.io.Serializable;

public class StudentScoreAddPostReq implements Serializable {
    public OnlineCourseScoreEntity _requestBody;
}
