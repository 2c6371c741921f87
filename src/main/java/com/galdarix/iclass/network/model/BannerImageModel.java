/*
 * One banner image with its link, course and parent ids, its type, and the course it points to.
 */
package com.galdarix.iclass.network.model;

public class BannerImageModel {

    public Integer id;
    public String link;
    public Long courseId;
    public Integer parentId;
    public Integer bannerOptionId;
    public String type;
    /**
     * The field has exactly the same name as its type, so inside this class BannerCourseVo used as
     * an expression resolves to the field.
     */
    public BannerCourseVo BannerCourseVo;
    public String imageSrc;
    public String image;
    public String courseType;
}
