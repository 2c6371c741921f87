/*
 * Carries one PostNewsModel in _requestBody when news is posted.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.PostNewsModel;

public class StudentNewsPostPostReq {

    public PostNewsModel _requestBody;
}
