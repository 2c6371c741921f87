/*
 * Catalogue entry with an id, a name, an image, a nesting level and a parentId that points to
 * another entry.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseCataloaueModel implements Serializable {
    public Long id;
    public String calName;
    public Long parentId;
    public Integer level;
    public String image;
}
