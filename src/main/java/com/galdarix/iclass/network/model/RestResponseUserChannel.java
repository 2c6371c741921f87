/*
 * Carries a list of user organization entries together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseUserChannel  implements Serializable{
    public String retCode;
    public String retInfo;
    public List<UserOrgVo> data;
}
