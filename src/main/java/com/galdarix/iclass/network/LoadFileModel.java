/*
 * Starts an asynchronous GET for a file at a full URL through LoadFileApi and delivers the
 * Retrofit callback on the main thread.
 */
package com.galdarix.iclass.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * 下载文件（课程 PDF）。回调在主线程，响应体已整体读入内存，调用方边写缓存边算进度。
 */
public class LoadFileModel {

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        // @Url 传的是完整地址，baseUrl 只是 Retrofit 必填项，取该地址的根
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // A new Retrofit is built per call because its base URL depends on the file's host.
        retrofit.create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
