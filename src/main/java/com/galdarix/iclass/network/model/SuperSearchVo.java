package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * 结果字段
 */
public class SuperSearchVo implements Serializable {

    /**
    * 校生集数量
    */
    public Integer total;

   /**
    * 已报名的培训营
    */
   public List<TraningCampDTO> campList;

   /**
    * 直播课程
    */
   public List<LiveCourseDTO> liveList;

   /**
    * 正在播放的校生课堂
    */
   public List<ResourceCourseDTO> xsList;

   /**
    * 圈子动态
    */
   public List<MomentsDTO> momentsList;

   /**
    * 新闻
    */
   public List<PostNewsDTO> newsList;

   /**
    * 线下课
    * */
    public List<OfflineCourseResDTO> offlineList;
}
