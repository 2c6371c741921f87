/*
 * Stand-in backend (see StandInBackend): the operations of the play area, answered from seed/play.json:
 * course detail with the user's progress, play URLs of files it serves, favourites, score items and
 * marks, viewing progress and recommendations, all kept per user.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class PlayOps {
    private PlayOps() {
    }

    static void register(StandInBackend backend) {
        backend.onLogin("hair.elearn.student.getCourseDetail", call -> {
            JSONObject course = AppOps.find(call.data().getJSONArray("playCourses"), call.req.getLongValue("courseId"));
            if (course == null) {
                return StandInBackend.fail("课程不存在");
            }
            JSONObject progress = perUser(call, "playProgress");
            JSONObject reply = new JSONObject(true);
            reply.putAll(course);
            JSONArray videos = new JSONArray();
            for (Object o : course.getJSONArray("courseVideoDTOList")) {
                JSONObject video = new JSONObject(true);
                video.putAll((JSONObject) o);
                video.remove("file");
                video.put("courseId", course.get("id"));
                video.put("image", course.get("icon"));
                video.put("type", Integer.valueOf(course.getString("sourceType")));
                JSONObject seen = progress.getJSONObject(video.getString("videoId"));
                video.put("seek", seen == null ? 0 : seen.getIntValue("seek"));
                video.put("total", seen == null ? 0 : seen.getIntValue("total"));
                video.put("isPlayed", seen == null ? 0 : seen.getIntValue("isPlayed"));
                videos.add(video);
            }
            reply.put("courseVideoDTOList", videos);
            reply.put("currentVideoId", perUser(call, "playLast").getString(course.getString("id")));
            return StandInBackend.ok(reply);
        });
        backend.onLogin("haier.elearn.getResourceCoursePlayUrl", call -> {
            JSONObject video = video(call, call.req.getString("videoId"));
            if (video == null) {
                return StandInBackend.fail("视频不存在");
            }
            return StandInBackend.ok(call.backend.host() + "/files/" + video.getString("file")
                    + "?duration=" + video.getLongValue("duration"));
        });
        backend.onLogin("haier.elearn.recordViewProcess", call -> {
            JSONObject body = call.body();
            String videoId = body.getString("videoId");
            JSONObject video = video(call, videoId);
            if (video == null) {
                return StandInBackend.fail("视频不存在");
            }
            JSONObject progress = perUser(call, "playProgress");
            JSONObject seen = progress.getJSONObject(videoId);
            int played = seen == null ? 0 : seen.getIntValue("isPlayed");
            seen = new JSONObject(true);
            seen.put("seek", body.getLongValue("seek"));
            seen.put("total", body.getLongValue("total"));
            seen.put("isPlayed", Math.max(played, body.getIntValue("isPlayed")));
            progress.put(videoId, seen);
            perUser(call, "playLast").put(video.getString("courseId"), videoId);
            return StandInBackend.ok(null);
        });
        backend.onLogin("hair.elearn.student.collection.status", call ->
                StandInBackend.ok(favourites(call).contains(call.req.getString("courseId")) ? "1" : "0"));
        backend.onLogin("hair.elearn.student.collection.add", call -> {
            String courseId = call.body().getString("courseId");
            if (AppOps.find(call.data().getJSONArray("playCourses"), call.body().getLongValue("courseId")) == null) {
                return StandInBackend.fail("课程不存在");
            }
            JSONArray favourites = favourites(call);
            if (!favourites.contains(courseId)) {
                favourites.add(courseId);
            }
            return StandInBackend.ok(null);
        });
        backend.onLogin("hair.elearn.student.collection.cancel", call -> {
            favourites(call).remove(call.body().getString("courseId"));
            return StandInBackend.ok(null);
        });
        backend.onLogin("student.score.item.list", call -> {
            JSONObject marks = perUser(call, "playMarks").getJSONObject(String.valueOf(call.req.getLongValue("courseId")));
            JSONArray items = new JSONArray();
            for (Object o : call.data().getJSONArray("playScoreItems")) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) o);
                item.put("courseId", call.req.getLongValue("courseId"));
                item.put("score", marks == null ? 0.0 : marks.getDoubleValue(item.getString("id")));
                items.add(item);
            }
            JSONObject reply = StandInBackend.ok(items);
            reply.put("total", items.size());
            return reply;
        });
        backend.onLogin("student.score.user.mark", call -> {
            JSONObject body = call.body();
            String courseId = body.getString("id");
            if (AppOps.find(call.data().getJSONArray("playCourses"), body.getLongValue("id")) == null) {
                return StandInBackend.fail("课程不存在");
            }
            JSONObject marks = perUser(call, "playMarks");
            if (marks.containsKey(courseId)) {
                return StandInBackend.fail("您已评过分");
            }
            JSONObject scores = new JSONObject(true);
            for (Object o : body.getJSONArray("itemEntityList")) {
                JSONObject item = (JSONObject) o;
                double score = item.getDoubleValue("score");
                if (AppOps.find(call.data().getJSONArray("playScoreItems"), item.getLongValue("itemId")) == null
                        || score < 0 || score > 5) {
                    return StandInBackend.fail("评分项有误");
                }
                scores.put(item.getString("itemId"), score);
            }
            marks.put(courseId, scores);
            JSONObject reply = StandInBackend.ok(null);
            reply.put("retInfo", "评分成功");
            return reply;
        });
        backend.onLogin("haier.elearn.getRecommandCourse", call -> {
            JSONArray courses = call.data().getJSONArray("playCourses");
            JSONObject course = AppOps.find(courses, call.req.getLongValue("courseId"));
            JSONArray reply = new JSONArray();
            for (Object o : courses) {
                JSONObject other = (JSONObject) o;
                if (course != null && other != course && other.getString("category").equals(course.getString("category"))) {
                    JSONObject item = new JSONObject(true);
                    item.putAll(other);
                    item.remove("courseVideoDTOList");
                    reply.add(item);
                }
            }
            return StandInBackend.ok(reply);
        });
    }

    /** The user's own part of a per-user map in the data (made on first use). */
    private static JSONObject perUser(StandInBackend.Call call, String key) {
        JSONObject all = call.data().getJSONObject(key);
        String userId = call.user.getString("id");
        if (all.getJSONObject(userId) == null) {
            all.put(userId, new JSONObject(true));
        }
        return all.getJSONObject(userId);
    }

    private static JSONArray favourites(StandInBackend.Call call) {
        JSONObject all = call.data().getJSONObject("playFavourites");
        String userId = call.user.getString("id");
        if (all.getJSONArray(userId) == null) {
            all.put(userId, new JSONArray());
        }
        return all.getJSONArray(userId);
    }

    /** A video of any course, with its course id. */
    private static JSONObject video(StandInBackend.Call call, String videoId) {
        for (Object c : call.data().getJSONArray("playCourses")) {
            for (Object v : ((JSONObject) c).getJSONArray("courseVideoDTOList")) {
                if (((JSONObject) v).getString("videoId").equals(videoId)) {
                    JSONObject video = new JSONObject(true);
                    video.putAll((JSONObject) v);
                    video.put("courseId", ((JSONObject) c).get("id"));
                    return video;
                }
            }
        }
        return null;
    }
}
