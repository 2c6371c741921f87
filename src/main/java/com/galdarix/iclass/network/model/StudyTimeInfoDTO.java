/*
 * Holds a user's study duration and mobile-study day count, both as strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class StudyTimeInfoDTO implements Serializable {


    /**
     * 学习时长
     */
    public String studyTime;
    /**
     * 移动学习天数
     */
    public String days;
    public Long userId;
}
