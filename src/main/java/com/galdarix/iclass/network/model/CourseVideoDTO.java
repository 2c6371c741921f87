/*
 * One video of a course, with its duration, playback position and size, an image and an Integer
 * type.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseVideoDTO implements Serializable {
    public String videoId;
    public Long duration;
    public Long courseId;
    public String name;
    public Integer seek;
    public Integer total;
    public Integer size;
    public String image;
    public Integer type;
    /**
     * isPlayed is a primitive int, so it starts at 0 rather than null, unlike the Integer fields
     * above.
     */
    public int isPlayed;
}
