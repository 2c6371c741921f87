/*
 * Carries status code and message alongside a single StudyTimeInfoDTO payload.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

// 学习时长基本信息数据类
public class RestResponseStudyTimeInfoDTO implements Serializable {
  public String retCode;
  public String retInfo;
  public StudyTimeInfoDTO data;
}
