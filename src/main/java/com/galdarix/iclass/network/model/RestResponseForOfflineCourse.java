/*
 * Carries a list of offline courses plus a boxed Long total count, status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForOfflineCourse implements Serializable {
  public String retCode;
  public String retInfo;
  public Long total;
  public List<OfflineCourseResDTO> data;
}
