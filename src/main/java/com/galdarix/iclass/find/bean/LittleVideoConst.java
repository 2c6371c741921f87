/*
 * A static shared video list and current index; both static methods have empty bodies.
 */
package com.galdarix.iclass.find.bean;

import java.util.List;

public class LittleVideoConst {
    public static List<MyVideoSourceModel> list;
    public static int index;
    public static void onPlay(){

    }

    public static void onFollow(){

    }
}
