/*
 * Carries one PageExamListParamDto in _requestBody for a paged exam list query.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.PageExamListParamDto;

import java.io.Serializable;

public class StudentExamPageexamlistPostReq implements Serializable {
    public PageExamListParamDto _requestBody;

}
