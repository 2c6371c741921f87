/*
 * A user's rating of an online course: five Double scores and five numbered string fields, plus
 * ids and the user name.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class OnlineCourseScoreEntity implements Serializable {
    public Long id;
    public String userName;
    public Long courseId;
    public String field4;
    public Double score1;
    public String field5;
    public String field3;
    public String field2;
    public String field1;
    public Double score2;
    public Double score3;
    public Double score4;
    public Double score5;
    public Long userId;
}
