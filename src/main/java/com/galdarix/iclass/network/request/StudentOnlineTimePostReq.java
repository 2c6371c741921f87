/*
 * Carries one OnlineTimeModel in _requestBody to report online time.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.OnlineTimeModel;

import java.io.Serializable;

public class StudentOnlineTimePostReq implements Serializable {
    public OnlineTimeModel _requestBody;
}
