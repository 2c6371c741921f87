/*
 * Carries one MomentsModel in _requestBody and nothing else.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.MomentsModel;

import java.io.Serializable;

public class StudentMomentsJoinPostReq implements Serializable {
    public MomentsModel _requestBody;
}
