/*
 * Stand-in backend (see StandInBackend): the operations of the find area, answered from seed/find.json
 * (circles and their members) and the circle posts of seed/app.json: short videos, view counts,
 * following a post's author, the user's circles, joining a circle and new posts.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class FindOps {
    private FindOps() {
    }

    static void register(StandInBackend backend) {
        // Video posts (type 2), newest first, as the caller sees them.
        backend.onLogin("haier.elearn.getNewsVideoList", call -> {
            List<JSONObject> videos = new ArrayList<>();
            JSONArray news = call.data().getJSONArray("news");
            for (int i = news.size() - 1; i >= 0; i--) {
                JSONObject post = news.getJSONObject(i);
                if (post.getIntValue("type") == 2) {
                    videos.add(AppOps.newsFor(post, call.user));
                }
            }
            int page = StandInBackend.parse(call.req.getString("page"), 1);
            int size = StandInBackend.parse(call.req.getString("size"), 10);
            return StandInBackend.page(videos, page, size);
        });
        backend.onLogin("haier.elearn.addViewCount", call -> {
            JSONObject post = AppOps.find(call.data().getJSONArray("news"), call.body().getLongValue("newsId"));
            if (post == null) {
                return StandInBackend.fail("动态不存在");
            }
            post.put("viewCount", post.getIntValue("viewCount") + 1);
            return StandInBackend.ok(null);
        });
        // Follows ("1") or unfollows (other) a user: every post of theirs carries its followers.
        backend.onLogin("haier.elearn.follow", call -> {
            long author = call.body().getLongValue("userId");
            if (call.backend.user(author) == null) {
                return StandInBackend.fail("用户不存在");
            }
            Integer userId = call.user.getInteger("id");
            if (userId == author) {
                return StandInBackend.fail("不能关注自己");
            }
            boolean follow = "1".equals(call.body().getString("type"));
            for (Object item : call.data().getJSONArray("news")) {
                JSONObject post = (JSONObject) item;
                if (post.getLongValue("userId") == author) {
                    StandInBackend.setMember(post.getJSONArray("followedBy"), userId, follow);
                }
            }
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.getMyAccessMoments", call -> {
            JSONArray mine = new JSONArray();
            for (Object item : call.data().getJSONArray("moments")) {
                JSONObject moments = (JSONObject) item;
                if (moments.getJSONObject("members").containsKey(call.user.getString("id"))) {
                    mine.add(AppOps.momentsFor(call.data(), moments, call.user));
                }
            }
            return StandInBackend.ok(mine);
        });
        // Joins the user to each circle named, on today's date; an unknown circle is refused.
        backend.onLogin("haier.elearn.joinMoments", call -> {
            JSONArray ids = call.body().getJSONArray("momentsIds");
            List<JSONObject> circles = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                JSONObject moments = AppOps.find(call.data().getJSONArray("moments"), ids.getLongValue(i));
                if (moments == null) {
                    return StandInBackend.fail("圈子不存在");
                }
                circles.add(moments);
            }
            for (JSONObject moments : circles) {
                moments.getJSONObject("members").putIfAbsent(call.user.getString("id"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.postNews", call -> {
            JSONObject body = call.body();
            JSONObject moments = AppOps.find(call.data().getJSONArray("moments"), body.getLongValue("momentsId"));
            if (moments == null || !moments.getJSONObject("members").containsKey(call.user.getString("id"))) {
                return StandInBackend.fail("请选择已加入的圈子");
            }
            JSONArray images = body.getJSONArray("imageList");
            String content = body.getString("content");
            if ((content == null || content.trim().isEmpty()) && (images == null || images.isEmpty())) {
                return StandInBackend.fail("请输入内容或添加图片、视频");
            }
            if (content != null && content.length() > 500) {
                return StandInBackend.fail("内容不能超过500字");
            }
            JSONArray news = call.data().getJSONArray("news");
            long id = 0;
            JSONArray followedBy = new JSONArray();
            for (Object item : news) {
                JSONObject old = (JSONObject) item;
                id = Math.max(id, old.getLongValue("id"));
                if (old.getLongValue("userId") == call.user.getLongValue("id")) {
                    followedBy = new JSONArray(new ArrayList<>(old.getJSONArray("followedBy")));
                }
            }
            JSONObject post = new JSONObject(true);
            post.put("id", id + 1);
            post.put("userId", call.user.getLongValue("id"));
            post.put("userName", call.user.getString("name"));
            post.put("headImage", call.user.getString("avatar"));
            post.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            post.put("content", content == null ? "" : content);
            post.put("type", body.getIntValue("type") == 2 ? 2 : 1);
            post.put("firstImage", body.getString("firstImage"));
            post.put("imageList", images == null ? new JSONArray() : images);
            post.put("likes", 0);
            post.put("viewCount", 0);
            post.put("momentsId", moments.getLongValue("id"));
            post.put("momentsName", moments.getString("momentsName"));
            post.put("likedBy", new JSONArray());
            post.put("followedBy", followedBy);
            news.add(post);
            return StandInBackend.ok(null);
        });
    }
}
