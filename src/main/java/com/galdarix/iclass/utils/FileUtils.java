/*
 * Prepares files for multipart upload with OkGo by wrapping each in a FileWrapper whose name is
 * URL-encoded. The list builders all delegate to getOkgoFileWraper, which relies on encodeFileName
 * and logs the names and size. Separate helpers Base64-encode a file, look up an image's
 * MediaStore content Uri from the file name in its path, and grab a video thumbnail.
 */
package com.galdarix.iclass.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class FileUtils {
    /**
     * A null list gives null, not an empty list; an empty list gives an empty result, and each
     * path becomes one wrapper in the same order.
     */
    public static List<HttpParams.FileWrapper> getOkgoFileWraperList(List<String> filePathList) {
        if (filePathList == null) {
            return null;
        }
        List<HttpParams.FileWrapper> fileWrapperListReturn = new ArrayList<>();
        for (String filePath : filePathList) {
            fileWrapperListReturn.add(FileUtils.getOkgoFileWraper(new File(filePath)));
        }
        return fileWrapperListReturn;
    }

    /**
     * Null or empty path gives null rather than an empty list.
     */
    public static List<HttpParams.FileWrapper> getOkgoFileWraperList(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        List<HttpParams.FileWrapper> fileWrapperListReturn = new ArrayList<>();
        fileWrapperListReturn.add(FileUtils.getOkgoFileWraper(new File(filePath)));
        return fileWrapperListReturn;
    }

    public static List<HttpParams.FileWrapper> getOkgoFileWraperList(File file) {
        if (file == null) {
            return null;
        }
        List<HttpParams.FileWrapper> fileWrapperListReturn = new ArrayList<>();
        fileWrapperListReturn.add(FileUtils.getOkgoFileWraper(file));
        return fileWrapperListReturn;
    }




    /**
     * okgo 文件处理 兼容中文编码
     *
     * @param file
     * @return
     */
    public static HttpParams.FileWrapper getOkgoFileWraper(File file) {
        if (file == null) {
            return null;
        }

        String fileName = file.getName();
        String fileNameNew = encodeFileName(fileName);
        // Every wrapper carries the multipart/form-data media type, whatever the file's real type.
        HttpParams.FileWrapper fileWraper = new HttpParams.FileWrapper(file, fileNameNew, MediaType.parse("multipart/form-data"));
        Logg.e("fileName=" + fileName);
        Logg.e("fileNameNew=" + fileNameNew);
        Logg.e("文件尺寸:" + file.length());
        return fileWraper;
    }

    /**
     * 对文件名进行编码，因为可能含有中文
     *
     * @param fileNameOriginal 原始文件名
     * @return
     */
    public static String encodeFileName(String fileNameOriginal) {
        // UTF-8 URL encoding turns a space into + and each non-ASCII character into %XX escapes of
        // its bytes; for example, a b.jpg becomes a+b.jpg. A null or empty name becomes the
        // current milliseconds.
        String fileNameReturn = "";
        if (TextUtils.isEmpty(fileNameOriginal)) {
            fileNameReturn += System.currentTimeMillis();
            return fileNameReturn;
        }

        try {
            fileNameReturn = URLEncoder.encode(fileNameOriginal, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logg.e(e);
            //如果编码失败，使用时间戳命名
            int index = fileNameOriginal.lastIndexOf(".");
            if (index != -1) {
                fileNameReturn = System.currentTimeMillis() + fileNameOriginal.substring(index);
            } else {
                fileNameReturn += System.currentTimeMillis();
            }
        }
        return fileNameReturn;
    }

    /**
     * 将文件转化为base64字符串
     *
     * @param file 文件
     * @return
     */

    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read. Base64.DEFAULT inserts
            // line breaks into the output, and any IO failure is logged with null returned.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            Logg.e(e);
        } catch (IOException e) {
            Logg.e(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logg.e(e);
                }
            }
        }
        return base64;
    }

    /**
     * 根据文件路径中的文件名查找图片的uri
     *
     * @param imgPath
     * @return
     */
    public static Uri getMediaUriFromPath(Context context, String imgPath) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matches only on the display name, the text after the last slash, so the first image with
        // that name anywhere in external media is returned; no match gives null.
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{imgPath.substring(imgPath.lastIndexOf("/") + 1)}, null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(
                    mediaUri,
                    cursor.getLong(cursor
                            .getColumnIndex(MediaStore.MediaColumns._ID)));
        }

        cursor.close();

        return uri;
    }

    /**
     * Produces a MINI_KIND thumbnail, which can be null when the video can't be read.
     */
    public static Bitmap getFirstFrameFromVideoPath(String path) {
        return ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Images.Thumbnails.MINI_KIND);

    }
}
