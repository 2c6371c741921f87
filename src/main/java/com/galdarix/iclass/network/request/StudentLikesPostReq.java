/*
 * Carries one LikeModel in _requestBody and does not implement Serializable.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.LikeModel;

public class StudentLikesPostReq {
    public LikeModel _requestBody;
}
