/*
 * Carries a list of information entries; not Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class RestResponseForInformation {
  public String retInfo;
  public String retCode;
  public List<InformationDTO> data;
}
