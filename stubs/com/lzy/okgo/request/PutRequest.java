/*
 * Replacement for OkGo's PUT request (com.lzy.okgo, not served here).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest extends BodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
