/*
 * Carries one SmallTargetModel in _requestBody to add a target.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SmallTargetModel;

public class StudentTargetAddPostReq {
    public SmallTargetModel _requestBody;
}
