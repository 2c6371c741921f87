/*
 * Carries one CollectionDto in _requestBody and adds no fields or checks of its own.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.CollectionDto;

import java.io.Serializable;

public class StudentCollectionAddPostReq implements Serializable {

    public CollectionDto _requestBody;

}
