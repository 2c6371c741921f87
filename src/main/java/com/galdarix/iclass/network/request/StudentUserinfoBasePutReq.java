/*
 * Carries an UpdateBaseRecordResponseBean as its body in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.UpdateBaseRecordResponseBean;

public class StudentUserinfoBasePutReq {

    /**
     * 修改学生基础信息
     */
    public UpdateBaseRecordResponseBean _requestBody;

}
