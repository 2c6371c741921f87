/*
 * Carries a list of SmallTargetDTO entries; not Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class RestResponseHotTarget {
  public String  retInfo;
  public  String retCode;
  public List<SmallTargetDTO>  data;
}
