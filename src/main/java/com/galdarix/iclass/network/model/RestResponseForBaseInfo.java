/*
 * Student base info envelope; unlike most sibling envelopes it is not Serializable.
 */
package com.galdarix.iclass.network.model;

public class RestResponseForBaseInfo {
  public String retCode;
  public String retInfo;
  public StudentBaseInfoDTO data;

}
