/*
 * Login request holding a user name, password, device id and login type.
 */
package com.galdarix.iclass.network.model;

public class LoginDTO {

    public String userName;
    public String password;
    public String deviceId;
    public String loginType;

}
