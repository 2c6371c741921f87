/*
 * Carries one FollowModel in _requestBody and does not implement Serializable.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.FollowModel;

public class StudentFollowPostReq {
    public FollowModel _requestBody;
}
