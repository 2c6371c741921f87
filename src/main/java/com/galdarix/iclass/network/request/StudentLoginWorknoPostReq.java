/*
 * Carries one IdmLoginParaDTO in _requestBody for a work-number login.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.IdmLoginParaDTO;

import java.io.Serializable;

public class StudentLoginWorknoPostReq implements Serializable  {

    public IdmLoginParaDTO _requestBody;
}
