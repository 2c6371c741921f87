/*
 * A target with an id, a status string, content text and a boxed finish count.
 */
package com.galdarix.iclass.network.model;

public class SmallTargetDTO {
  public Long id;
  public String status;
  public String targetContent;
  public Integer finishCount;
}
