package com.galdarix.iclass.global;

import android.text.TextUtils;

import com.galdarix.iclass.utils.AccountUtils;

public class UrlUtils {
    public static String addHttp(String url) {
        if (url != null && !url.startsWith("http")) {
            url = "http:" + url;
        }
        return url;
    }


    public static String addToken(String url) {
        return addTokenNew(url,"","");
    }

    /**
     * url must be non-null for the StringBuilder. When logged out it comes back unchanged. When
     * logged in, ?token, tenantCode, userId and canPost are appended, then id and name only when
     * non-empty, all values as they are.
     */
    public static String addTokenNew(String url,String id,String name) {
        StringBuilder linkbuilder = new StringBuilder(url);
        if (AccountUtils.isLogin()) {
            linkbuilder.append("?");
            linkbuilder.append("token=" + AccountUtils.getUserInfo().accessToken);
            linkbuilder.append("&tenantCode=1002");
            linkbuilder.append("&userId=" + AccountUtils.getUserInfo().id);
            linkbuilder.append("&canPost=" + AccountUtils.getUserInfo().canPost);
            if (!TextUtils.isEmpty(id)) {
                linkbuilder.append("&id=" + id);
            }
            if (!TextUtils.isEmpty(name)) {
                linkbuilder.append("&name=" + name);
            }
        }
        return linkbuilder.toString();
    }
}
