/*
 * One page of SysUserMessageDTO records with size, total, page count, current page and a
 * searchCount flag.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class MessageListPage implements Serializable {

    public Integer size;
    public List<SysUserMessageDTO>  records;
    public Integer total;
    public Boolean searchCount;
    public Integer pages;
    public Integer current;
}
