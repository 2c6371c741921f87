/*
 * Holds a project entry returned after adding one for a student: its id, name, start and end dates
 * kept as plain strings, responsibilities and introduction.
 */
package com.galdarix.iclass.network.model;

public class StudentProjectAddResultBean {

        public Integer id;
        /**
         * 项目名称
         */
        public String name;
        /**
         * 开始时间
         */
        public String fromDate;
        /**
         * 结束时间
         */
        public String toDate;
        /**
         * 责任业绩
         */
        public String responsibilityAchievement;
        /**
         * 项目简介
         */
        public String introduction;

}
