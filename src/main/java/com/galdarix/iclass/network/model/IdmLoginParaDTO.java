/*
 * Login parameters: username and password, plus version, ip, device and platform strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class IdmLoginParaDTO implements Serializable {
    public String version;
    public String ip;
    public String device;
    public String password;
    public String username;
    public String platform;
}
