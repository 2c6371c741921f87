/*
 * Logs each message to Logcat and also appends it to one text file, courseList.txt, under
 * aElearn/logs in the app's external cache directory. Error tags are wrapped in 【】 before use.
 * Calls without a tag log under DefaultTag. The exception overloads log only getMessage(), so no
 * stack trace reaches either output.
 */
package com.galdarix.iclass.utils;

import android.util.Log;

import com.galdarix.iclass.IClassApp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Logg {
    private static final boolean PRINTF = true;
    private static final String TAG = "DefaultTag";

    public static void i(String tagi, String message) {
        Log.i(tagi, message);
        saveLog(tagi, message);
    }

    public static void e(String tage, String message) {
        // The bracketed tag is what both Logcat and saveLog receive.
        tage = "【" + tage + "】";
        Log.e(tage, message);
        saveLog(tage, message);
    }

    public static void d(String tagd, String message) {
        Log.d(tagd, message);
        saveLog(tagd, message);
    }

    public static void w(String tagw, String message) {
        Log.w(tagw, message);
        saveLog(tagw, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
        saveLog("", message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
        saveLog("", message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
        saveLog("", message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
        saveLog("", message);
    }

    /**
     * A null exception is logged as the text "null" instead of throwing.
     */
    public static void e(Exception exception) {
        e("exception.message=" + (exception == null ? "null" : exception.getMessage()));
    }

    public static void e(String tage,Exception exception) {
        e(tage,"exception.message=" + (exception == null ? "null" : exception.getMessage()));
    }

    public static void e(String tage,String method,Exception exception) {
        e(tage,method+".exception.message=" + (exception == null ? "null" : exception.getMessage()));
    }
    /**
     * Opens the file in append mode and closes it again on every call, on the caller's thread. The
     * str argument is not written to the file, and messages are joined with no separator or
     * timestamp.
     */
    public static void saveLog(String str,String message){
        String rootPath = IClassApp.getInstance().getExternalCacheDir().getAbsolutePath();
        File logDir = new File(rootPath+"/aElearn/logs");
        // The mkdirs result is not checked. If the directory still cannot be made, the FileWriter
        // below throws IOException, which the catch handles.
        if (!logDir.exists()) {
            logDir.mkdirs();
            Log.e("sdkdemo", "Created log directory");
        }

            try {
                File file = new File(logDir, "courseList.txt");
                FileWriter writer = new FileWriter(file, true);
                writer.write(message);
                writer.close();

            } catch (IOException e) {
                Log.e(TAG, "exception.message=" + e.getMessage());
                e.printStackTrace();
            }

    }
}
