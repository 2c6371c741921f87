/*
 * Loads a remote image into an ImageView with Glide, after passing the url through
 * UrlUtils.addHttp. Glide is tied to the application instance, not to the view's screen. One
 * overload shows a given drawable while the image loads, when the url is null and when loading
 * fails.
 */
package com.galdarix.iclass.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.global.UrlUtils;

public class GlideUtil {
    public static void show(String url, ImageView imageView){
        Glide.with(IClassApp.getInstance()).load(UrlUtils.addHttp(url)).into(imageView);
    }

    public static void show(String url, ImageView imageView, int defRes){
        RequestOptions options = new RequestOptions().placeholder(defRes).fallback(defRes).error(defRes);
        Glide.with(IClassApp.getInstance()).load(UrlUtils.addHttp(url)).apply(options).into(imageView);
    }

}
