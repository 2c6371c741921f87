/*
 * Replacement for OkGo's POST request (com.lzy.okgo, not served here).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest extends BodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
