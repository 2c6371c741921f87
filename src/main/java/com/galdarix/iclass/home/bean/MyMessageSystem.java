/*
 * Wraps a system message with a flag that records whether its body is expanded.
 */
package com.galdarix.iclass.home.bean;

import com.galdarix.iclass.network.model.SysUserMessageDTO;

public class MyMessageSystem {
public SysUserMessageDTO data;
public boolean isExpandDescripe;
public MyMessageSystem(SysUserMessageDTO data) {
this.data = data;
}
}
