/*
 * Carries what is needed to start a video screen: a boxed id, a course type, a source string and
 * an online flag.
 */
package com.galdarix.iclass.global.event;

public class StartVideoActEvent {

    public Long id;
    public String courseType;
    public String source;
    public boolean online;

    /**
     * The id is a boxed Long, so it can be null. All four values are stored unchecked.
     */
    public StartVideoActEvent(Long id, String courseType, String source, boolean online) {
        this.id = id;
        this.courseType = courseType;
        this.source = source;
        this.online = online;
    }
}
