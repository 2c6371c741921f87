package com.galdarix.iclass.find.bean;

import java.util.List;

/**
 * retCode	返回码	String	阿里云OSS返回码
 * retInfo	返回信息	String	阿里云OSS返回描述
 * data	返回的数据
 *   OSS文件URL（全路径）
 */

public class UploadPhotosResult {

    public String retCode;
    public String retInfo;

    /**
     * Full OSS URLs. On success PublishModel passes this list unchanged as the post's imageList.
     */
    public List<String> data;

}
