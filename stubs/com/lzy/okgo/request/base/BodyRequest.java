/*
 * Replacement for OkGo's request with a body (com.lzy.okgo, not served here): collects the tag,
 * headers, form values and files, sends them with okhttp and calls back on the main thread.
 * A reply with a status outside 2xx, or no reply, goes to onError.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BodyRequest<R extends BodyRequest<R>> {
    private final String url;
    private final String method;
    private Object tag;
    private boolean isMultipart;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();

    protected BodyRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return self();
    }

    public R addFileWrapperParams(String key, List<HttpParams.FileWrapper> files) {
        params.fileParamsMap.put(key, files);
        return self();
    }

    public void execute(StringCallback callback) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).tag(tag).method(method, body());
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // a bad address or no parts: reported like a failed call
            deliver(callback, new Response<>(null, null, e));
            return;
        }
        OkGo.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<>(null, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    String body = raw.body().string();
                    // Every status outside 2xx fails here, while OkGo fails only 404 and 5xx and
                    // hands other replies, such as a 401, to onSuccess.
                    IOException failure = raw.isSuccessful() ? null : new IOException("HTTP " + raw.code() + " " + raw.message());
                    deliver(callback, new Response<>(body, raw, failure));
                } catch (IOException e) {
                    deliver(callback, new Response<>(null, raw, e));
                }
            }
        });
    }

    private RequestBody body() {
        if (!isMultipart && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> files : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper file : files.getValue()) {
                multipart.addFormDataPart(files.getKey(), file.fileName, RequestBody.create(file.contentType, file.file));
            }
        }
        return multipart.build();
    }

    private static void deliver(StringCallback callback, Response<String> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
