/*
 * Carries one SmallTargetModel in _requestBody for a target update.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SmallTargetModel;

public class StudentTargetUpdatePutReq {
    public SmallTargetModel _requestBody;
}
