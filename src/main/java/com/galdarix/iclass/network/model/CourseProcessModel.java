/*
 * Playback progress for one video: seek position, total, and an Integer played flag.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseProcessModel implements Serializable {
    public String videoId;
    public Long seek;
    public Long total;
    public Integer isPlayed;
}
