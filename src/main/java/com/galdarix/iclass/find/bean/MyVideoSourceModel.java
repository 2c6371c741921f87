/*
 * Adapts one PostNewsDTO to IVideoSourceModel as a URL-type source. The playable address is the
 * first imageList entry, the cover is firstImage, and the id is the post id turned into a string.
 */
package com.galdarix.iclass.find.bean;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.galdarix.iclass.aliplayerbase.bean.VideoSourceType;
import com.galdarix.iclass.network.model.PostNewsDTO;

public  class MyVideoSourceModel implements IVideoSourceModel {
    public PostNewsDTO data;
    public MyVideoSourceModel(PostNewsDTO dto){
        this.data = dto;
    }

    @Override
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_URL;
    }

    @Override
    public UrlSource getUrlSource() {
        UrlSource urlSource = new UrlSource();
        // imageList must hold at least one entry, because get(0) on an empty list throws.
        urlSource.setUri(data.imageList.get(0));
        return urlSource;
    }

    @Override
    public VidSts getVidStsSource() {
        return null;
    }

    @Override
    public String getFirstFrame() {
        return data.firstImage;
    }

    @Override
    public String getUUID() {
        return String.valueOf(data.id);
    }
}
