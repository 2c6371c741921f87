package com.galdarix.iclass.global.event;

//登录失效，需要重新登录
public class LoginException {
}
