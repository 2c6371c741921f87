/*
 * Reuses StudentSkillAddResponseBean as the body, held in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentSkillAddResponseBean;

public class StudentUserinfoSkillsPutReq {

    /**
     * 技能
     */
    public StudentSkillAddResponseBean _requestBody;

}
