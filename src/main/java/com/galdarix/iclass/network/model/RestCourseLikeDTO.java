/*
 * Response envelope carrying a list of course-like entries with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestCourseLikeDTO implements Serializable {
  public String retCode;
  public String retInfo;
  public List<CourseLikeDTO> data;
}
