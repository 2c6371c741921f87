/*
 * Defines an event with no data. Its type alone signals that joining a class succeeded and the
 * home page should refresh.
 */
package com.galdarix.iclass.global.event;

//课堂加入成功通知主页刷新
public class JoinClassEvent {

    public JoinClassEvent() {
    }
}
