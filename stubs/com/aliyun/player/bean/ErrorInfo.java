/*
 * Plain stand-in for the player SDK: why a source could not be played.
 */
package com.aliyun.player.bean;

/**
 * Only a message is kept here, while the SDK's ErrorInfo also carries an error code.
 */
public class ErrorInfo {
    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
