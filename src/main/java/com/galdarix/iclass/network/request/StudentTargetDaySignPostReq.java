/*
 * Carries one SmallTargetSignModel in _requestBody for a daily target sign-in.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SmallTargetSignModel;

import java.io.Serializable;

public class StudentTargetDaySignPostReq implements Serializable {
    public SmallTargetSignModel _requestBody;

}
