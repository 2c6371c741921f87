/*
 * Stand-in backend (see StandInBackend): the operations of the home area, answered from seed/home.json:
 * channels, each org's index page built from the course, live, camp and news records, the course tabs,
 * live and offline reservations, camp sign-ups and the org news. Seed times are hours from the start
 * of the stand-in: a field "<name>In" becomes "<name>" in epoch ms.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class HomeOps {
    private static final long HOUR = 3600_000L;

    private HomeOps() {
    }

    static void register(StandInBackend backend) {
        setTimes(backend.data.getJSONArray("liveCourses"));
        setTimes(backend.data.getJSONArray("camps"));
        backend.on("haier.elearn.isOpen", call -> call.data().getString("scanOpen"));
        backend.onLogin("haier.elearn.indexUserChannel", call -> {
            JSONArray channels = new JSONArray(new ArrayList<>(call.data().getJSONArray("channels")));
            JSONObject org = AppOps.org(call.data(), call.user.getString("orgCode"));
            if (org != null) {
                channels.add(org);
            }
            return StandInBackend.ok(channels);
        });
        backend.onLogin("haier.elearn.indexModuleByOrg", call -> {
            String orgCode = call.req.getString("orgCode");
            JSONArray page = call.data().getJSONObject("indexPages").getJSONArray(orgCode);
            JSONArray modules = new JSONArray();
            for (Object module : page == null ? new JSONArray() : page) {
                modules.add(module(call.data(), (JSONObject) module, orgCode, call.user));
            }
            JSONObject index = new JSONObject(true);
            index.put("list", modules);
            return StandInBackend.ok(index);
        });
        backend.onLogin("haier.elearn.pageOnline", call -> {
            List<Object> courses = new ArrayList<>();
            for (Object course : call.data().getJSONArray("courses")) {
                if (((JSONObject) course).getIntValue("catalogueId") == call.req.getIntValue("catalogueId")) {
                    courses.add(course);
                }
            }
            int page = call.req.getIntValue("page");
            int size = call.req.getIntValue("size");
            JSONObject vo = new JSONObject(true);
            vo.put("records", StandInBackend.page(courses, page, size).get("data"));
            vo.put("total", courses.size());
            vo.put("current", page);
            vo.put("size", size);
            vo.put("pages", (courses.size() + size - 1) / size);
            return StandInBackend.ok(vo);
        });
        backend.onLogin("haier.elearn.courseOrder", call -> {
            JSONObject body = call.body();
            boolean live = "live_course".equals(body.getString("source"));
            JSONObject course = AppOps.find(call.data().getJSONArray(live ? "liveCourses" : "offlineCourses"), body.getLongValue("courseId"));
            if (course == null) {
                return StandInBackend.fail("课程不存在");
            }
            boolean order = "1".equals(body.getString("whetherToCancel"));
            JSONArray orderedBy = course.getJSONArray("orderedBy");
            Integer userId = call.user.getInteger("id");
            String count = live ? "ordernum" : "enterCount";
            if (System.currentTimeMillis() >= course.getLongValue("gmtStart")) {
                return StandInBackend.fail(live ? "直播已开始" : "课程已开始");
            }
            if (order == orderedBy.contains(userId)) {
                return StandInBackend.fail(order ? "您已预约" : "您还未预约");
            }
            if (order && !live && course.getIntValue(count) >= course.getIntValue("reckonCount")) {
                return StandInBackend.fail("预约已满");
            }
            StandInBackend.setMember(orderedBy, userId, order);
            course.put(count, course.getIntValue(count) + (order ? 1 : -1));
            return info(order ? "预约成功" : "已取消预约");
        });
        backend.onLogin("haier.camp.baoMing", call -> {
            JSONObject camp = AppOps.find(call.data().getJSONArray("camps"), call.body().getLongValue("id"));
            if (camp == null) {
                return StandInBackend.fail("项目不存在");
            }
            if (System.currentTimeMillis() >= camp.getLongValue("signUpEnd")) {
                return StandInBackend.fail("报名已结束");
            }
            JSONArray by = camp.getJSONArray("baoMingBy");
            Integer userId = call.user.getInteger("id");
            boolean cancel = by.contains(userId);
            if (!cancel && full(camp)) {
                return StandInBackend.fail("报名人数已满");
            }
            StandInBackend.setMember(by, userId, !cancel);
            camp.put("baoMingCount", camp.getIntValue("baoMingCount") + (cancel ? -1 : 1));
            return info(cancel ? "已取消报名" : "报名成功");
        });
        backend.onLogin("haier.camp.getTraningCampList", call -> StandInBackend.ok(campsFor(call.data(), call.user)));
        backend.onLogin("haier.index.news", call -> StandInBackend.page(newsOf(call.data(), call.req.getString("orgCode")),
                call.req.getIntValue("page"), call.req.getIntValue("size")));
    }

    /** A module of an index page as the user sees it, its items taken from the records it names. */
    private static JSONObject module(JSONObject data, JSONObject module, String orgCode, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(module);
        view.remove("courseIds");
        JSONArray items = new JSONArray();
        switch (module.getString("type")) {
            case "liveModel":
                for (Object live : data.getJSONArray("liveCourses")) {
                    items.add(liveItem((JSONObject) live, user));
                }
                break;
            case "hotModel":
                view.put("campList", campsFor(data, user));
                break;
            case "newsModel":
                for (Object news : newsOf(data, orgCode)) {
                    JSONObject item = new JSONObject(true);
                    item.put("itemId", ((JSONObject) news).get("id"));
                    item.put("title", ((JSONObject) news).get("title"));
                    item.put("jumpUrl", ((JSONObject) news).get("url"));
                    items.add(item);
                }
                break;
            case "onlineCatalogModel":
            case "indexOnlineModel":
                for (Object catalogue : data.getJSONArray("catalogues")) {
                    JSONObject item = new JSONObject(true);
                    item.put("itemId", ((JSONObject) catalogue).get("id"));
                    item.put("title", ((JSONObject) catalogue).get("name"));
                    item.put("subtitle", ((JSONObject) catalogue).get("subtitle"));
                    item.put("imageUrl", ((JSONObject) catalogue).get("imageUrl"));
                    item.put("jumpType", "online_catalog");
                    items.add(item);
                }
                break;
            default:
                if (!module.containsKey("courseIds")) {
                    return view;
                }
                for (Object id : module.getJSONArray("courseIds")) {
                    JSONObject course = AppOps.find(data.getJSONArray("courses"), ((Number) id).longValue());
                    JSONObject item = new JSONObject(true);
                    item.put("itemId", course.get("id"));
                    item.put("title", course.get("name"));
                    item.put("subtitle", course.get("teacher"));
                    item.put("imageUrl", course.get("icon"));
                    item.put("status", course.get("followerNumber"));
                    item.put("label", course.getString("followerNumber") + "人在学");
                    item.put("jumpType", course.get("source"));
                    item.put("jumpUrl", course.get("link"));
                    item.put("sourceType", course.get("sourceType"));
                    items.add(item);
                }
        }
        if (!"hotModel".equals(module.getString("type"))) {
            view.put("itemList", items);
        }
        return view;
    }

    /** A live course on the Home list: status 1 预约, 2 观看, 3 已结束, 4 取消预约, 5 回放; label the reservations. */
    private static JSONObject liveItem(JSONObject live, JSONObject user) {
        long now = System.currentTimeMillis();
        int status;
        if (now < live.getLongValue("gmtStart")) {
            status = live.getJSONArray("orderedBy").contains(user.getInteger("id")) ? 4 : 1;
        } else if (now <= live.getLongValue("gmtEnd")) {
            status = 2;
        } else {
            status = live.getIntValue("isLookBack") == 1 ? 5 : 3;
        }
        JSONObject item = new JSONObject(true);
        item.put("itemId", live.get("id"));
        item.put("title", live.get("name"));
        item.put("imageUrl", live.get("iconV2"));
        item.put("label", live.getString("ordernum"));
        item.put("status", status);
        item.put("introduction", live.get("introduction"));
        item.put("jumpUrl", live.get("link"));
        item.put("replayLink", live.get("replayLink"));
        return item;
    }

    /** A live course in search results, with the user's reservation. */
    static JSONObject liveFor(JSONObject live, JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(live);
        view.remove("orderedBy");
        boolean ordered = live.getJSONArray("orderedBy").contains(user.getInteger("id"));
        view.put("isOrdered", ordered);
        view.put("whetherOrder", ordered ? "1" : "0");
        return view;
    }

    /** The camps of the user's org, each with the user's sign-up and the labels that follow from it. */
    static JSONArray campsFor(JSONObject data, JSONObject user) {
        long now = System.currentTimeMillis();
        JSONArray camps = new JSONArray();
        for (Object item : data.getJSONArray("camps")) {
            JSONObject camp = (JSONObject) item;
            if (camp.getString("orgCode") != null && !camp.getString("orgCode").equals(user.getString("orgCode"))) {
                continue;
            }
            JSONObject view = new JSONObject(true);
            view.putAll(camp);
            view.remove("baoMingBy");
            boolean signed = camp.getJSONArray("baoMingBy").contains(user.getInteger("id"));
            boolean open = now < camp.getLongValue("signUpEnd");
            view.put("status", open ? 0 : 1);
            view.put("isBaoMing", signed ? 0 : -1);
            view.put("btnText", open ? (signed ? "取消报名" : full(camp) ? "已报满" : "报名") : (signed ? "已报名" : "报名已结束"));
            view.put("realCount", camp.get("baoMingCount"));
            view.put("gmtEnd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(camp.getLongValue("signUpEnd"))));
            int campStatus = now < camp.getLongValue("beginTime") ? 1 : now <= camp.getLongValue("endTime") ? 0 : 2;
            view.put("campStatus", campStatus);
            view.put("campStatusText", new String[]{"进行中", "未开始", "已结束"}[campStatus]);
            camps.add(view);
        }
        return camps;
    }

    private static boolean full(JSONObject camp) {
        return camp.getIntValue("isLimit") == 1 && camp.getIntValue("baoMingCount") >= camp.getIntValue("limitCount");
    }

    private static List<Object> newsOf(JSONObject data, String orgCode) {
        List<Object> news = new ArrayList<>();
        for (Object item : data.getJSONArray("indexNews")) {
            if (((JSONObject) item).getString("orgCode").equals(orgCode)) {
                news.add(item);
            }
        }
        return news;
    }

    /** A success reply that says what was done. */
    static JSONObject info(String retInfo) {
        JSONObject reply = StandInBackend.ok(null);
        reply.put("retInfo", retInfo);
        return reply;
    }

    static void setTimes(JSONArray records) {
        long start = System.currentTimeMillis();
        for (Object record : records) {
            setTimes((JSONObject) record, start);
        }
    }

    private static void setTimes(JSONObject record, long start) {
        for (String key : new ArrayList<>(record.keySet())) {
            Object value = record.get(key);
            if (key.endsWith("In") && value instanceof Number) {
                record.put(key.substring(0, key.length() - 2), String.valueOf(start + (long) (((Number) value).doubleValue() * HOUR)));
            } else if (value instanceof JSONObject) {
                setTimes((JSONObject) value, start);
            }
        }
    }
}
