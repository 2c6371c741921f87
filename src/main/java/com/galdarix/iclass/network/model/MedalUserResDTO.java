/*
 * Medal count as a string, plus two lists: the user's medals and the ones not yet checked.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class MedalUserResDTO implements Serializable {

    public String medalCount;
    public List<MedalUserDTO> medalUserDTOList;
    public List<MedalUserDTO> isNotCheckedMedalUserList;

}
