/*
 * Carries one SuggestAddDto, which holds content, image URLs and a reason id, in _requestBody.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.SuggestAddDto;

import java.io.Serializable;

public class StudentSuggestPostPostReq implements Serializable {
    /**
     * 意见反馈
     * required: true
     */
    public SuggestAddDto _requestBody;
}
