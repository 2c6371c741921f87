/*
 * Defines an event with no data. Its type alone signals that the user has logged out.
 */
package com.galdarix.iclass.global.event;

//退出登录了
public class LogoutEvent {

    public LogoutEvent() {
    }
}
