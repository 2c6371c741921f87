/*
 * Carries one UserOrgVo, which holds an org code, org name, user name and a flag, in _requestBody.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.UserOrgVo;

import java.io.Serializable;

public class StudentSavetenantorgPostReq implements Serializable {
    public UserOrgVo _requestBody;
}
