/*
 * Event posted on EventBus naming the video to play and its list index.
 */
package com.galdarix.iclass.playvideo.event;

public class VideoEvent {
    public String videoId;
    public int index;

    public VideoEvent(String videoId, int index){
        this.videoId = videoId;
        this.index = index;
    }
}
