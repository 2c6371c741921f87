/*
 * Update request holding a list of per-item user scores. id and userId start with preset values,
 * and the list starts empty rather than null.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineCourseUserUpdateParamDTO implements Serializable {
    public Long id = 1L;
    public Long userId = 1005799L;
    public List<ElearnCourseScoreItemUserEntity> itemEntityList = new ArrayList<>();
}
