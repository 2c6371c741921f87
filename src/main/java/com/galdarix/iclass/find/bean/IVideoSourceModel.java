/*
 * Describes one playable video for the Aliyun player: which source type it uses, a URL or VidSts
 * source that matches that type, a cover image and an identifier.
 */
package com.galdarix.iclass.find.bean;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.galdarix.iclass.aliplayerbase.bean.VideoSourceType;

public interface IVideoSourceModel {

    //视频的来源类型，是url还是making，还是直接sts。同时回调我们传递的对应值。
    VideoSourceType getSourceType();

    //这里只针对TYPE_URL类型，如果返回的不是TYPE_URL。则返回null
    UrlSource getUrlSource();

    //这里只针对TYPE_VIDSTS类型，如果返回的不是TYPE_VIDSTS。则返回null
    VidSts getVidStsSource();

    //视频封面
    String getFirstFrame();

    //视频id
    String getUUID();
}
