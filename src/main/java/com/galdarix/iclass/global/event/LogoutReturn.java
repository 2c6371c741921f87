/*
 * Defines an event with no data. Its type alone signals a return to the home page after logout.
 */
package com.galdarix.iclass.global.event;

//退出登录返回首页
public class LogoutReturn {

    public LogoutReturn() {
    }
}
