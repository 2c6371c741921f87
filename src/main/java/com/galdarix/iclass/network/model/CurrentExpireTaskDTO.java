/*
 * Pairs a learning-map flag with a list of offline course details.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class CurrentExpireTaskDTO implements Serializable {

    public Boolean hasLearningMap;
    public List<OfflineCourseDetailDTO> courseDetailDTOList;
}
