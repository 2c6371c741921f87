package com.galdarix.iclass.find.bean;

/**
 * retCode	返回码	String	阿里云OSS返回码
 * retInfo	返回信息	String	阿里云OSS返回描述
 * data	返回的数据
 *   video	OSS视频文件URL（全路径）
 *   picture	OSS图片文件URL（全路径）
 */

public class UploadVideoResult {

    public String retCode;
    public String retInfo;
    public Data data;

    /**
     * PublishModel sends video as the only imageList entry and picture as the post's firstImage.
     */
    public static class Data {

        public String video;
        public String picture;
    }
}
