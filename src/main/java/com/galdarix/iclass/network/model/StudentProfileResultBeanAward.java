/*
 * Award entry in a profile, adding name and level strings to the date, introduction and id that
 * the add-award beans also hold.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class StudentProfileResultBeanAward  implements Serializable{

    /**
     * introduction : 很好
     * name : 金牌一枚
     * awardDate : 2008-12-11
     * level : 6
     */

    public String introduction;
    public String name;
    public String awardDate;
    public String level;
    public Integer id;
}
