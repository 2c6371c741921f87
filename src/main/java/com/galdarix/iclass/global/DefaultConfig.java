/*
 * Holds mutable app-wide defaults: a page size of 20, a search-refresh flag, integer ids 0 to 3
 * for four screens, string keys and a cache directory path.
 */
package com.galdarix.iclass.global;

public class DefaultConfig {
    public static int pageSize = 20;
    public static boolean refreshSearch = false; //是否重新搜索
    public static int HomeFragment = 0,CourseActivity = 1,
            CourseTabFragment = 2, SearchActivity = 3;
    public static String agree = "agree";//阅读并同意
    public static String showCard = "showCard"; // 显示工牌
    public static String pptUrl = "";
    public static String pptPath = "/iclassCacheDir/";
    public static String canback = "canback"; // 是否可以返回
}
