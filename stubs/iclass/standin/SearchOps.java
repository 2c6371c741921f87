/*
 * Stand-in backend (see StandInBackend): the operations of the search area, answered from seed/search.json
 * (offline courses, circles) and the records the home area and app.json keep (courses, live courses,
 * camps, circle posts): the search by keyword and type, a course's outside link, and the offline
 * sign-in and sign-out with the key of the course's QR code.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SearchOps {
    private SearchOps() {
    }

    static void register(StandInBackend backend) {
        HomeOps.setTimes(backend.data.getJSONArray("offlineCourses"));
        backend.onLogin("hair.elearn.student.searchall", call -> {
            JSONObject data = call.data();
            String key = call.req.getString("keyWord") == null ? "" : call.req.getString("keyWord");
            String type = call.req.getString("type");
            int page = StandInBackend.parse(call.req.getString("page"), 1);
            int size = StandInBackend.parse(call.req.getString("size"), 999);
            List<JSONObject> xs = new ArrayList<>();
            List<JSONObject> offline = new ArrayList<>();
            List<JSONObject> live = new ArrayList<>();
            List<JSONObject> camps = new ArrayList<>();
            List<JSONObject> moments = new ArrayList<>();
            List<JSONObject> news = new ArrayList<>();
            for (Object course : data.getJSONArray("courses")) {
                if (matches((JSONObject) course, key, "name", "content")) {
                    xs.add((JSONObject) course);
                }
            }
            for (Object course : data.getJSONArray("offlineCourses")) {
                if (matches((JSONObject) course, key, "name", "content")) {
                    offline.add(offlineFor((JSONObject) course, call.user));
                }
            }
            for (Object course : data.getJSONArray("liveCourses")) {
                if (matches((JSONObject) course, key, "name", "teacher")) {
                    live.add(HomeOps.liveFor((JSONObject) course, call.user));
                }
            }
            for (Object camp : HomeOps.campsFor(data, call.user)) {
                if (matches((JSONObject) camp, key, "name")) {
                    camps.add((JSONObject) camp);
                }
            }
            for (Object circle : data.getJSONArray("moments")) {
                if (matches((JSONObject) circle, key, "momentsName")) {
                    moments.add(AppOps.momentsFor(data, (JSONObject) circle, call.user));
                }
            }
            for (Object post : data.getJSONArray("news")) {
                if (matches((JSONObject) post, key, "content", "momentsName")) {
                    JSONObject view = AppOps.newsFor((JSONObject) post, call.user);
                    view.put("createTime", millis(view.getString("createTime")));
                    news.add(view);
                }
            }
            JSONObject vo = new JSONObject(true);
            String[] types = {"xs", "offline", "live", "camp", "moment", "news"};
            String[] names = {"xsList", "offlineList", "liveList", "campList", "momentsList", "newsList"};
            List<?>[] lists = {xs, offline, live, camps, moments, news};
            int total = 0;
            for (int i = 0; i < types.length; i++) {
                if (type == null || type.isEmpty() || type.equals(types[i])) {
                    vo.put(names[i], StandInBackend.page(lists[i], page, size).get("data"));
                    total += lists[i].size();
                }
            }
            vo.put("total", total);
            return StandInBackend.ok(vo);
        });
        backend.onLogin("haier.elearn.getRealCourseData", call -> {
            JSONObject course = AppOps.find(call.data().getJSONArray("courses"), StandInBackend.parse(call.req.getString("courseId"), 0));
            if (course == null || course.getString("link").isEmpty()) {
                return StandInBackend.fail("课程暂无播放地址");
            }
            return StandInBackend.ok(course.getString("link"));
        });
        backend.onLogin("hair.elearn.student.index.course.courseOrder.sign", call -> {
            String key = call.body().getString("key");
            for (Object item : call.data().getJSONArray("offlineCourses")) {
                JSONObject course = (JSONObject) item;
                boolean in = course.getString("signInKey").equals(key);
                if (in || course.getString("signOutKey").equals(key)) {
                    return sign(course, call.user, in);
                }
            }
            return StandInBackend.fail("无效的签到码");
        });
    }

    /** Records the user's sign-in or sign-out, inside the course's windows (its periods, else its time). */
    private static JSONObject sign(JSONObject course, JSONObject user, boolean in) {
        if (course.getIntValue("isClose") != 0) {
            return StandInBackend.fail("该课程无需签到");
        }
        JSONObject signs = course.getJSONObject("signs");
        String userId = user.getString("id");
        JSONObject mine = signs.containsKey(userId) ? signs.getJSONObject(userId) : new JSONObject(true);
        JSONObject period = course.getIntValue("isSetting") == 1 ? course.getJSONObject("period") : null;
        long from = period != null ? period.getLongValue(in ? "startSignin" : "startSignout") : course.getLongValue("gmtStart");
        long to = period != null ? period.getLongValue(in ? "endSignin" : "endSignout") : course.getLongValue("gmtEnd");
        long now = System.currentTimeMillis();
        if (!in && !mine.containsKey("signDate")) {
            return StandInBackend.fail("请先签到");
        }
        if (mine.containsKey(in ? "signDate" : "signoutDate")) {
            return StandInBackend.fail(in ? "您已签到" : "您已签退");
        }
        if (now < from) {
            return StandInBackend.fail(in ? "还未到签到时间" : "现在还不可以签退");
        }
        if (now > to) {
            return StandInBackend.fail(in ? "签到时间已过" : "签退时间已过");
        }
        mine.put(in ? "signDate" : "signoutDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        signs.put(userId, mine);
        return HomeOps.info(in ? "签到成功" : "签退成功");
    }

    /** An offline course as the user sees it: the reservation, its count and the user's sign dates. */
    private static JSONObject offlineFor(JSONObject course, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(course);
        for (String hidden : new String[]{"orderedBy", "signs", "signInKey", "signOutKey"}) {
            view.remove(hidden);
        }
        boolean ordered = course.getJSONArray("orderedBy").contains(user.getInteger("id"));
        view.put("isOrdered", ordered);
        view.put("whetherOrder", ordered ? "1" : "0");
        view.put("enterCount", course.getString("enterCount"));
        JSONObject mine = course.getJSONObject("signs").getJSONObject(user.getString("id"));
        if (mine != null) {
            view.putAll(mine);
        }
        return view;
    }

    private static boolean matches(JSONObject record, String key, String... fields) {
        for (String field : fields) {
            String value = record.getString(field);
            if (value != null && value.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** A post's time in epoch ms, as the search results carry it. */
    private static String millis(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (ParseException e) {
            return time;
        }
    }
}
