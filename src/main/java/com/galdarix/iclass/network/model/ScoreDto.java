/*
 * One score item per course: an id, a name, a Double score and text content.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class ScoreDto implements Serializable {
    public Integer courseId;
    public String name;
    public Double score;
    public String content;
}
