/*
 * A user's score for one item. Every field starts with a preset value, such as score 4.5, and the
 * three ids are primitive long.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class ElearnCourseScoreItemUserEntity implements Serializable {
    public Long id = 1L;
    public long courseId = 2L;
    public long itemId = 3L;
    public long userId = 1005799L;
    public Double score = 4.5;
}
