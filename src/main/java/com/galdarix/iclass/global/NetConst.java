/*
 * Holds the web host and mini-app id as reassignable static strings. It also defines final string
 * keys grouped by prefix: index_ keys, platform_ keys, a task calendar key and an offline detail
 * key.
 */
package com.galdarix.iclass.global;

public class NetConst {
    /**
     * Not final, so code elsewhere can point this host at another server at run time.
     */
    public static String webHost = "https://web.example";
    public static String miniAppId = "YOUR_MINI_APP_ID";

    public static final String KEY_INDEX_LIVE = "index_live";
    public static final String KEY_INDEX_ONLINE_CATALOG = "index_online_catalog";
    public static final String KEY_INDEX_ONLINE_ALL = "index_online_all";
    public static final String KEY_INDEX_OFFLINE = "index_offline";

    public static final String KEY_PLATFORM_LIVE = "platform_live";
    public static final String KEY_PLATFORM_ONLINE_CATALOG = "platform_online_catalog";
    public static final String KEY_PLATFORM_ONLINE_ALL = "platform_online_all";
    public static final String KEY_PLATFORM_TEACHER = "platform_teacher";

    public static final String KEY_TASK_CALENDAR = "task_calendar";

    public static final String OFFLINE_DETAIL = "offline_detail";

}
