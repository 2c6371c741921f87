/*
 * Carries the required search keyword for a course search.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentIndeCourseCoursesearchGetReq implements Serializable {
    /**
     * 搜索词
     * required: true
     */
    public String keyWord;
}
