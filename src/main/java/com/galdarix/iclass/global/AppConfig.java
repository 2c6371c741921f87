/*
 * Names two storage files, one for app data and one for privacy data, and the key under which
 * login info is saved.
 */
package com.galdarix.iclass.global;

/**
 * @symbol: 应用常量
 */
public class AppConfig {
    public static final String SP_NAME_APP = "sp_iclass_app";
    public static final String SP_NAME_APP_PRIVACY = "sp_iclass_app_privacy";
    public static final String KEY_LOGIN_INFO = "key_login_info";
}
