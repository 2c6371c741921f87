/*
 * Carries a list of course score items plus a boxed Long total, status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForElearnCourseScoreItemUserEntity implements Serializable {
  public String retCode;
  public String retInfo;
  public Long total;

  public List<ElearnCourseScoreItemEntity> data;
}
