/*
 * Target record linking content and status to a template id and a user id.
 */
package com.galdarix.iclass.network.model;

public class SmallTargetModel {
  public Long id;
  public String status;
  public String targetContent;
  public Long templateId;
  public Long userId;
}
