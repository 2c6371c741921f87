/*
 * Declares string tags for the app's modules, including online catalog, online all, offline, camp,
 * target, map, circle and exam, plus four further tags, web and non markers, and one event name.
 */
package com.galdarix.iclass.global;

public class ConstFileds {
    // 各模块
    public final static String ONLINE_CATALOG = "online_catalog";
    public final static String ONLINE_ALL = "online_all";
    public final static String OFFLINE = "offline";
    public final static String CAMP = "camp";
    public final static String TARGET = "target";
    public final static String MAP = "map";
    public final static String CIRCLE = "circle";

    public final static String CEIBS = "ceibs";
    public final static String ZHIJIA = "zhijia";
    public final static String HISTUDY = "histudy";
    public final static String XS = "xs";

    public final static String EXAM = "exam";

    public final static String WEB = "web";
    public final static String NON = "non";

    /**
     * The only event-style constant here, in mixed case; its value must match exactly wherever it
     * is posted or compared.
     */
    public final static String EVENT_NEXT_VIDEO = "EVENT_nextVideo";
}
