/*
 * Holds a single nullable Double score.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseScoreEntity implements Serializable {
    public Double score;
}
