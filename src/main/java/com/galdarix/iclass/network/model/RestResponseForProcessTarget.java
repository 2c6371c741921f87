/*
 * Carries a list of SmallTargetWeekDTO entries; not Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class RestResponseForProcessTarget {
  public String retInfo;
  public String retCode;
  public List<SmallTargetWeekDTO>  data;

}
