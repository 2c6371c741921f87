/*
 * Keeps one static, app-wide list of Activities in the order put was called, so screens can be
 * closed by position, by class name or in bulk. Bulk methods call finish() on the chosen entries
 * and then rebuild the list themselves. While they run, clearStack is set, and remove(String)
 * leaves the list alone. Only the bulk methods are synchronized, while put and the single removes
 * are not.
 */
package com.galdarix.iclass.utils;

import android.app.Activity;

import java.util.ArrayList;

public class MyActivityUtils {
    /**
     * This flag is true only while a bulk finish is rebuilding the list.
     */
    public static boolean clearStack;
    public static ArrayList<Activity> activitys;
    static {
        activitys = new ArrayList<Activity>();
    }
    public static void put(Activity activity){
        activitys.add(activity);

    }
    /**
     * No bounds check is made here, unlike in finish(int).
     */
    public static void remove(int index){
        activitys.remove(index);
    }
    public static void finish(int index){
        if(index < activitys.size()){
            finish(activitys.get(index));
        }
    }
    private static void finish(Activity activity) {
        if(activity != null){
            activity.finish();
        }
    }

    /**
     * Keeps the entry at index 0 and finishes all the rest.
     */
    public synchronized static void finishAllWithoutMain(){
        finishAllSaveIndex(1);
    }
    /**
     * Finishes every entry, then replaces the list with a new empty one.
     */
    public synchronized static void finishAll(){
        finishAllSaveIndex(0);
        activitys = new ArrayList<Activity>();
    }
    // 关闭除顶端外的所有界面
    public synchronized static void finishWithoutTop(){
        clearStack = true;
        for(int i = 0 ; i < activitys.size()-1 ; i++){
            finish(activitys.get(i));
        }
        // The list must hold at least one entry, or get(size-1) throws. The entry kept is the one
        // added last.
        removeAllSaveTop(activitys.get(activitys.size()-1));
    }
    private synchronized static void removeAllSaveTop(Activity activity){
        activitys.clear();
        activitys.add(activity);
        clearStack = false;
    }
    /**
     * Finishes the entries from index to the end and keeps those before it. For example, with five
     * entries and index 2, entries 2, 3 and 4 are finished, and 0 and 1 remain.
     */
    public synchronized static void finishAllSaveIndex(int index){
        clearStack = true;
        for(int i=index;i<activitys.size();i++){
            finish(activitys.get(i));
        }
        removeAllSaveIndex(index);
    }
    /**
     * Copies the first index entries before clear() discards them, then puts them back in the same
     * order.
     */
    private synchronized static void removeAllSaveIndex(int index){
        ArrayList<Activity> tempActivities = new ArrayList<Activity>();
        for(int i =0 ; i < index ; i++){
            tempActivities.add(activitys.get(i));
        }
        activitys.clear();
        activitys.addAll(tempActivities);
        clearStack = false;
    }
    public static Activity getActivityByClsName(String clsName){
        for(int i = 0 ; i < activitys.size() ; i++){
            Activity activity = activitys.get(i);
            if(activity.getClass().getName().equals(clsName)){
                return activity;
            }
        }
        // When nothing matches, the result is a new Activity that is not in the list, never null.
        return new Activity();
    }

    /**
     * Finishes only the first, oldest match, and leaves the list itself unchanged.
     */
    public static void finish(String className){
        for (int i = 0; i < activitys.size(); i++) {
            Activity activity = activitys.get(i);
            if(activity.getClass().getName().equals(className)){
                finish(activity);
                break;
            }
        }
    }
    public static void finish(String ... clsName){
        for(String cls : clsName){
            finish(cls);
        }
    }
    public static void finishTo(String targetClass){
        for (int i =0; i < activitys.size() ; i++){
            if(activitys.get(i).getClass().getName().equals(targetClass)){
                // ++i keeps the target in the list: for a target at position 1,
                // finishAllSaveIndex(2) finishes everything above it.
                finishAllSaveIndex(++i);
                break;
            }
        }
    }
    public static boolean activityInStack(String cls){
        for (Activity tempActivity : activitys){
            if(cls.equals(tempActivity.getClass().getName())) return true;
        }
        return false;
    }

    public static void finish(int... index) {
        for (int i = 0; i < index.length; i++) {
            finish(index[i]);
        }
    }

    /**
     * Removes only the first entry of that class. It is skipped entirely during a bulk finish,
     * since the bulk method rebuilds the list itself.
     */
    public static void remove(String cls) {
        if(clearStack){

        }else{
            for (int i = 0; i < activitys.size(); i++) {
                Activity activity = activitys.get(i);
                if(activity.getClass().getName().equals(cls)){
                    remove(i);
                    break;
                }

            }
        }
    }

    public static boolean has(String cls){
        for(Activity tempActivity : activitys){
            if(tempActivity.getClass().getName().equals(cls)){
                return true;
            }
        }
        return false;
    }
}
