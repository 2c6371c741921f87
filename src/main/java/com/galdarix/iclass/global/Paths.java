/*
 * Path strings of the form /app/ActivityName for seven activities, kept in one place so every
 * caller uses the same spelling.
 */
package com.galdarix.iclass.global;

public class Paths {
    public static final String MainActivity = "/app/MainActivity";
    public static final String LoginActivity = "/app/LoginActivity";
    public static final String SplashActivity = "/app/SplashActivity";
    public static final String PersonAboutUsActivity = "/app/PersonAboutUsActivity";
    public static final String SettingActivity = "/app/SettingActivity";
    public static final String FeedbackActivity = "/app/FeedbackActivity";
    public static final String EditCategoryActivity = "/app/EditCategoryActivity";
}
