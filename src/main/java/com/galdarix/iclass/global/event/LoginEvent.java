/*
 * Defines an event with no data. Its type alone signals a successful login so that pages can
 * refresh.
 */
package com.galdarix.iclass.global.event;

//登录成功刷新页面
public class LoginEvent {

    public LoginEvent() {
    }
}
