/*
 * Replacement for OkGo's request parameters (com.lzy.okgo, not served here): form values and files.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        put(key, file, file.getName());
    }

    public void put(String key, File file, String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        List<FileWrapper> files = new ArrayList<>();
        files.add(new FileWrapper(file, fileName, MediaType.parse(type == null ? "application/octet-stream" : type)));
        // Each call puts a fresh one-file list under the key, so a second file under the same key
        // replaces the first, where OkGo appends it.
        fileParamsMap.put(key, files);
    }

    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
