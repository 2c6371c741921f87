/*
 * Carries the required picture path string for an upload.
 */
package com.galdarix.iclass.network.request;

public class StudentNewsUploadpicturePostReq {
    /**
     * 图片路径
     * required: true
     */
    public String file;
}
