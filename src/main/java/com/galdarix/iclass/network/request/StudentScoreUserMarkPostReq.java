/*
 * Carries one OnlineCourseUserUpdateParamDTO in _requestBody for a user's course mark.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.OnlineCourseUserUpdateParamDTO;

import java.io.Serializable;

public class StudentScoreUserMarkPostReq implements Serializable {
    public OnlineCourseUserUpdateParamDTO _requestBody;
}
