/*
 * Carries a list of post news entries; not Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class RestResponseForNewsList {
  public String retCode;
  public String retInfo;
  public List<PostNewsDTO> data;
}
