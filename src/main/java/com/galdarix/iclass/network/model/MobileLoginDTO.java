/*
 * Login by mobile number with a pin, plus device, version and platform strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class MobileLoginDTO implements Serializable {

    public String pin;
    public String mobile;
    public String device;
    public String version;
    public String platform;
}
