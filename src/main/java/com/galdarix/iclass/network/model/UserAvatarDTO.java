/*
 * Carries a single avatar string, documented as required.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class UserAvatarDTO implements Serializable {

   /**
    * 头像
    * required: true
    */
    public String avatar;

}
