/*
 * Information entry with content, extend text, image, link and type, all strings except the Long
 * id.
 */
package com.galdarix.iclass.network.model;

public class InformationDTO {


    public Long id;
    public String content;
    public String extend;
    public String image;
    public String link;
    public String type;

}
