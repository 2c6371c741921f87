/*
 * Exam list envelope, holding one QueryExamListDTO per entry together with status code and
 * message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForQueryExamListDTO implements Serializable {
  public String retCode;
  public String retInfo;
  public List<QueryExamListDTO> data;
}
