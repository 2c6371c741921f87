/*
 * Plain stand-in for the player SDK: a source given by video id and temporary credentials. The app
 * only names the type (its short videos are plain URLs), so it carries nothing.
 */
package com.aliyun.player.source;

public class VidSts {
}
