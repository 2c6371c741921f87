package com.galdarix.iclass.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galdarix.iclass.web.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    public static String getBase64ListJson(List<String> photoPaths) {
        List<String> listString = new ArrayList<>();
        for (String photoPath : photoPaths) {
            File file = new File(photoPath);
            Logg.e("file.length:" + file.length());
            // Line breaks from the encoder are stripped so each data URI is one string. An empty
            // result drops that photo, so the list can be shorter than the input.
            String base64 = FileUtils.fileToBase64(file).replaceAll("\\n", "");
            if (!TextUtils.isEmpty(base64))
                listString.add("data:image/jpeg;base64," + base64);
        }
        return JSON.toJSONString(new WebViewActivity.ResultList(listString));
    }

    public static String getUriListJson(List<String> photoPaths) {
        List<String> listString = new ArrayList<>();
        for (String photoPath : photoPaths) {
            listString.add(Uri.fromFile(new File(photoPath)).toString());
        }
        return JSON.toJSONString(new WebViewActivity.ResultList(listString));
    }
}
