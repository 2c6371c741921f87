/*
 * Has the same shape as the add request: one CollectionDto in _requestBody and nothing else.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.CollectionDto;

import java.io.Serializable;

public class StudentCollectionCancelPostReq implements Serializable {


    public CollectionDto _requestBody;

}
