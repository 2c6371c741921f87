/*
 * Stand-in backend (see StandInBackend): the operations that several areas share, answered from
 * seed/app.json (users, orgs, circle posts): the H5 link list, the version check, the online-time
 * record, the user's org, likes, the OSS settings, and how a post or a circle looks to a user.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AppOps {
    private AppOps() {
    }

    static void register(StandInBackend backend) {
        backend.on("haier.elearn.getH5Link", call -> StandInBackend.ok(call.data().getJSONObject("h5Links")));
        backend.on("haier.elearn.checkVersion", call -> {
            JSONObject latest = call.data().getJSONObject("latestVersion");
            JSONObject reply = new JSONObject(true);
            reply.put("version", latest.getString("version"));
            boolean newer = compareVersions(latest.getString("version"), call.req.getString("version")) > 0;
            reply.put("url", newer ? latest.getString("url") : "");
            reply.put("content", latest.getString("content"));
            reply.put("force", newer && latest.getBooleanValue("force"));
            return StandInBackend.ok(reply);
        });
        backend.onLogin("haier.elearn.recordOnlineTime", call -> {
            JSONObject record = new JSONObject(true);
            record.put("userId", call.user.getLongValue("id"));
            record.put("onlineTime", call.body().getIntValue("onlineTime"));
            call.data().getJSONArray("onlineTimes").add(record);
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.findTenantOrg", call -> StandInBackend.ok(org(call.data(), call.user.getString("orgCode"))));
        backend.onLogin("haier.elearn.likes", call -> {
            JSONObject post = find(call.data().getJSONArray("news"), call.body().getLongValue("newsId"));
            if (post == null) {
                return StandInBackend.fail("动态不存在");
            }
            boolean like = "1".equals(call.body().getString("type"));
            if (StandInBackend.setMember(post.getJSONArray("likedBy"), call.user.getInteger("id"), like)) {
                post.put("likes", post.getIntValue("likes") + (like ? 1 : -1));
            }
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.getOss", call -> {
            JSONObject oss = new JSONObject(true);
            oss.put("endpoint", call.backend.host());
            oss.put("bucket", StandInBackend.BUCKET);
            oss.put("host", call.backend.host() + "/" + StandInBackend.BUCKET);
            oss.put("accessKeyId", "stand-in");
            oss.put("secretAccessKey", "stand-in");
            return StandInBackend.ok(oss);
        });
    }

    static JSONObject org(JSONObject data, String orgCode) {
        for (Object org : data.getJSONArray("orgs")) {
            if (((JSONObject) org).getString("orgCode").equals(orgCode)) {
                JSONObject reply = new JSONObject(true);
                reply.put("orgCode", orgCode);
                reply.put("orgName", ((JSONObject) org).getString("orgName"));
                return reply;
            }
        }
        return null;
    }

    /** The item with this id. */
    static JSONObject find(JSONArray items, long id) {
        for (Object item : items) {
            if (((JSONObject) item).getLongValue("id") == id) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** A circle post as the user sees it: isLikes and isFollow are "1" or "0" for that user. */
    static JSONObject newsFor(JSONObject post, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(post);
        view.remove("likedBy");
        view.remove("followedBy");
        Integer userId = user == null ? null : user.getInteger("id");
        view.put("isLikes", post.getJSONArray("likedBy").contains(userId) ? "1" : "0");
        view.put("isFollow", post.getJSONArray("followedBy").contains(userId) ? "1" : "0");
        return view;
    }

    /** Dotted versions compared part by part as numbers: "1.0.10" is after "1.0.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * A circle as the user sees it: the user's own join date (none when not a member), with its post
     * and member counts. Its members map each member's id to the date they joined.
     */
    static JSONObject momentsFor(JSONObject data, JSONObject circle, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(circle);
        view.remove("members");
        view.put("joinTime", circle.getJSONObject("members").getOrDefault(user.getString("id"), ""));
        int newsCount = 0;
        for (Object post : data.getJSONArray("news")) {
            if (((JSONObject) post).getLongValue("momentsId") == circle.getLongValue("id")) {
                newsCount++;
            }
        }
        view.put("newsCount", newsCount);
        view.put("joinCount", circle.getJSONObject("members").size());
        return view;
    }
}
