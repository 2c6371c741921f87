package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * diff is initialised to -2000L, not to the long default of 0. isLimit, status, isSet and the
 * other flags are boxed Integers that may be null.
 */
public class TraningCampDTO implements Serializable {
    
   /**id*/
   public  Integer id;

   /**营名称*/
   public  String name;

   /** 开始结束时间*/
   public  String beginTime;
   /**
    * Shares the begin/end comment above with beginTime. Both are raw strings with no format
    * enforced here.
    */
   public  String endTime;

   /// 实时时间
   public long diff = -2000L;

   /** 是否已报名*/
   public  Integer isBaoMing;

   /** 地点*/
   public  String address;

   /** 人数限制状态 0:不限 1:限制*/
   public  Integer isLimit;

   /** 限制人数*/
   public  Integer limitCount;

   /** 实际报名人数*/
   public  Integer realCount;

   /** 报名人数*/
   public  Integer baoMingCount;

   /** 显示人数*/
   public  Integer defaultCount;

   /** 手机号码列表*/
   public  List<String> phoneList;

   /** 报名状态 0:关闭 1:开启*/
   public  Integer status;

   /** 按钮显示文字*/
   public  String btnText;

   /** 背景图片*/
   public  String backgroundImg;

   /** 按钮文字下方提示*/
   public  String btnRemark;


   /** 审核状态*/
   public  Integer auditingStatus;

   /** 审核状态类型文字*/
   public  String auditingText;

   /** 是否开启审核*/
   public  Integer isAuditing;

   /** 人数限制是否开启审核 0:未报满 1:已报满*/
   public  Integer isSet;

   /** 状态类型*/
   public  Integer campStatus;

   /** 状态类型*/
   public  String campStatusText;

   /** 距离结束时间*/
   public  String gmtEnd;


}
