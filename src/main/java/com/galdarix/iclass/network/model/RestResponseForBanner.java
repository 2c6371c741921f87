/*
 * Banner option envelope; unlike most sibling envelopes it is not Serializable.
 */
package com.galdarix.iclass.network.model;

public class RestResponseForBanner {
  public String retCode;
  public String retInfo;
  public BannerOptionModel data;

}
