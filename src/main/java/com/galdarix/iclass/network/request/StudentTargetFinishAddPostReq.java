/*
 * Carries one SmallTargetModel in _requestBody and has the same shape as the add request.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SmallTargetModel;

public class StudentTargetFinishAddPostReq {
    public SmallTargetModel _requestBody;
}
