/*
 * Carries a StudentSkillAddResponseBean as the request body in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentSkillAddResponseBean;

public class StudentUserinfoSkillPostReq {

    /**
     * 技能
     */
    public StudentSkillAddResponseBean _requestBody;

}
