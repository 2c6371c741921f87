package com.galdarix.iclass;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galdarix.elearnplat";
    public static final String BUILD_TYPE = "release";
    public static final String MINI_APP_ID = "YOUR_MINI_APP_ID";
    public static final String SERVICE_URL = "https://service.example";
    public static final String APP_ID = "YOUR_MPAAS_APP_ID";
    public static final int VERSION_CODE = 19;
    public static final String VERSION_NAME = "1.0.8.2";
}
