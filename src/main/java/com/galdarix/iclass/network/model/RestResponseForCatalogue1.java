/*
 * Same envelope as RestResponseForCatalogue, but data is typed as a list of catalogue models.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForCatalogue1 implements Serializable{
  public String retCode;
  public String retInfo;
  public List<CourseCataloaueModel> data;
}
