/*
 * Keeps process-wide playback state: the current course, the index of the playing video, saved
 * resume positions per video, and the last video id per course. Callers set currentCourse and
 * currentVideoIndex first. getCurrentVideo, getNextVideo and getSeek then read from them, and
 * release resets both. The two start methods launch the video or picture-text player activity,
 * passing the course id and flags as intent extras.
 */
package com.galdarix.iclass.global;

import android.content.Context;
import android.content.Intent;

import com.galdarix.iclass.network.model.CourseVideoDTO;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.playvideo.PlayPictxtActivity;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.utils.Logg;

import java.util.HashMap;
import java.util.Map;

public class PlayConst {
    public static ResourceCourseDTO currentCourse;
    public static int currentVideoIndex;
    public static final String TYPE_VIDEO = "1";
    public static final String TYPE_AUDIO = "2";
    public static final String TYPE_PICTXT = "3";


    public static boolean isPlaying = false;

    private static Map<String, Integer> videoSeekMap = new HashMap<>();

    public static CourseVideoDTO getCurrentVideo() {
        return getVideo(currentVideoIndex);
    }

    public static CourseVideoDTO getNextVideo() {
        return getVideo(currentVideoIndex + 1);
    }

    /**
     * Returns null instead of throwing when no course is set, the list is null, or the index is at
     * or past the end. For a three-video list, index 3 gives null, which is how getNextVideo
     * signals there is no next video.
     */
    private static CourseVideoDTO getVideo(int index) {
        if (currentCourse != null
                && currentCourse.courseVideoDTOList != null
                && currentCourse.courseVideoDTOList.size() > index) {
            return currentCourse.courseVideoDTOList.get(index);
        }
        return null;
    }

    /**
     * Maps a course id to the id of the video last watched in it. A later put for the same course
     * replaces the earlier value.
     */
    private static Map<Long,String> courseVideoIdMap = new HashMap<>();
    public static void setLastVideoId(Long id,String videoId){
        courseVideoIdMap.put(id,videoId);
    }

    public static String getLastVideoId(Long id){
        return courseVideoIdMap.get(id);
    }

    /**
     * Only seek is stored, keyed by videoId; total is used only in the log line.
     */
    public static void setSeek(String videoId, int seek, int total) {
        Logg.e("setSeek", videoId + "------" + seek + "/" + total);
        videoSeekMap.put(videoId, seek);
    }

    /**
     * Prefers a position saved by setSeek over the seek field in the course's own video list, then
     * restarts a finished video: a saved 120 with a total of 120 returns 0. With no current video
     * the lookup throws, the catch swallows it, and 0 is returned.
     */
    public static int getSeek() {
        int seek = 0;
        try {

            Integer seekMap = null;
            if (getCurrentVideo() != null) {
                String currentId = getCurrentVideo().videoId;
                seekMap = videoSeekMap.get(currentId);
            }
            if (seekMap != null) {
                seek = seekMap;

                Logg.e("getSeek from map", getCurrentVideo().videoId + "------" + seek + "/" + getCurrentVideo().total);
            } else {

                seek = getCurrentVideo().seek;

                Logg.e("getSeek from list", getCurrentVideo().videoId + "。。" + seek + "/" + getCurrentVideo().total);
            }

            if (seek == getCurrentVideo().total) {
                seek = 0;

                Logg.e("getSeek", "seek = total  0000000000");
            }
        } catch (Exception e) {
            // 视频信息不全时返回已取得的进度
        }

        return seek;
    }

    /**
     * Clears saved positions for every video. release does not call this, so positions survive a
     * course change.
     */
    public static void clearSeek() {
        videoSeekMap.clear();
    }

    public static void release() {
        currentCourse = null;
        currentVideoIndex = 0;
    }

    /**
     * 播放音频视频
     * @param context
     * @param courseId 课程id、
     * @param courseType 课程类型详解
     * @param type 课程类型
     * @param closeActivity 是否关闭当前 Activity
     * @param isMap 是否为map课程
     */
    public static void startNewVieoActivity(Context context,long courseId,String courseType,String type,
                                            boolean closeActivity,String isMap) {
        // isNewCourse and isNewVideo are always true from this method, and the type argument is
        // stored under the key sourceType.
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("isNewCourse", true);   //是否为新课程，（true：全新，false：继续播放）
        intent.putExtra("isNewVideo", true);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("sourceType", type);
        intent.putExtra("closeActivity", closeActivity);
        intent.putExtra("isMap", isMap);
        context.startActivity(intent);
    }

    /**
     * 播放图文
     * @param context
     * @param courseId 课程id
     */
    public static void startPicTxtActivity(Context context,long courseId,String isMap) {
        Intent intent = new Intent(context, PlayPictxtActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("isMap", isMap);

        context.startActivity(intent);

    }

}
