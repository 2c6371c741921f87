/*
 * Stand-in backend (see StandInBackend): the operations of the target area, answered from seed/target.json:
 * small goals, their daily finish records and the daily sign-in, kept per user. The week is this
 * week's Monday to Sunday, worked out from the real date.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class TargetOps {
    private TargetOps() {
    }

    static void register(StandInBackend backend) {
        backend.onLogin("haier.eleatn.getWeekTargetAndSign", call -> {
            LocalDate today = LocalDate.now();
            JSONArray days = new JSONArray();
            for (LocalDate day : week()) {
                JSONObject item = new JSONObject(true);
                item.put("weekDay", day.getDayOfWeek().getValue() % 7 + 1);
                item.put("date", String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                item.put("today", day.equals(today) ? "1" : "0");
                JSONObject sign = sign(call, day);
                item.put("signStatus", sign == null ? null : sign.getString("status"));
                item.put("signContent", sign == null ? null : sign.getString("content"));
                JSONArray goals = new JSONArray();
                for (JSONObject target : targets(call, "1")) {
                    String created = target.getString("created");
                    if (created == null || !LocalDate.parse(created).isAfter(day)) {
                        JSONObject goal = summary(call, target);
                        goal.put("status", finished(call, target, day) ? "1" : "0");
                        goals.add(goal);
                    }
                }
                item.put("smallTargetDTOList", goals);
                days.add(item);
            }
            return StandInBackend.ok(days);
        });
        backend.onLogin("haier.elearn.addFinishRecord", call -> {
            JSONObject target = target(call, call.body().getLongValue("id"));
            LocalDate today = LocalDate.now();
            if (target == null || !"1".equals(target.getString("status"))) {
                return StandInBackend.fail("目标不存在或已结束");
            }
            if (finished(call, target, today)) {
                return StandInBackend.fail("今天已完成该目标");
            }
            JSONObject record = new JSONObject(true);
            record.put("userId", call.user.getLongValue("id"));
            record.put("targetId", target.getLongValue("id"));
            record.put("date", today.toString());
            call.data().getJSONArray("targetFinishes").add(record);
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.daySignInNew", call -> {
            JSONObject body = call.body();
            String status = body.getString("status");
            if (status == null || !status.matches("[012]") || body.getString("content") == null
                    || body.getString("content").trim().isEmpty()) {
                return StandInBackend.fail("请选择心情并填写内容");
            }
            if (sign(call, LocalDate.now()) != null) {
                return StandInBackend.fail("今天已签到");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("userId", call.user.getLongValue("id"));
            sign.put("date", LocalDate.now().toString());
            sign.put("status", status);
            sign.put("content", body.getString("content"));
            call.data().getJSONArray("targetSigns").add(sign);
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.queryPopularSmallTarget", call -> StandInBackend.ok(call.data().getJSONArray("targetHots")));
        backend.onLogin("haier.elearn.addSmallTarget", call -> {
            JSONObject body = call.body();
            String content = body.getString("targetContent");
            String wrong = checkContent(content);
            if (wrong != null) {
                return StandInBackend.fail(wrong);
            }
            for (JSONObject target : targets(call, "1")) {
                if (target.getString("targetContent").equals(content.trim())) {
                    return StandInBackend.fail("已有相同的进行中目标");
                }
            }
            JSONArray all = call.data().getJSONArray("targets");
            long id = 100;
            for (Object o : all) {
                id = Math.max(id, ((JSONObject) o).getLongValue("id"));
            }
            JSONObject target = new JSONObject(true);
            target.put("id", id + 1);
            target.put("userId", call.user.getLongValue("id"));
            target.put("targetContent", content.trim());
            target.put("templateId", body.getLongValue("templateId"));
            target.put("status", "1");
            target.put("created", LocalDate.now().toString());
            all.add(target);
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.updateSmallTarget", call -> {
            JSONObject body = call.body();
            JSONObject target = target(call, body.getLongValue("id"));
            if (target == null) {
                return StandInBackend.fail("目标不存在");
            }
            String status = body.getString("status");
            if (status != null && !status.matches("[01]")) {
                return StandInBackend.fail("目标状态有误");
            }
            String content = body.getString("targetContent");
            if (content != null) {
                String wrong = checkContent(content);
                if (wrong != null) {
                    return StandInBackend.fail(wrong);
                }
                target.put("targetContent", content.trim());
                target.put("templateId", body.getLongValue("templateId"));
            }
            if (status != null) {
                target.put("status", status);
            }
            return StandInBackend.ok(null);
        });
        backend.onLogin("haier.elearn.queryProgressingTargetSum", call -> {
            JSONArray reply = new JSONArray();
            for (JSONObject target : targets(call, "1")) {
                JSONObject goal = summary(call, target);
                JSONArray days = new JSONArray();
                for (LocalDate day : week()) {
                    JSONObject point = new JSONObject(true);
                    point.put("id", target.getLongValue("id"));
                    point.put("status", finished(call, target, day) ? "1" : "0");
                    point.put("date", day.toString());
                    point.put("dayWeek", day.getDayOfWeek().getValue() % 7 + 1);
                    days.add(point);
                }
                goal.put("smallTargetDayDTOList", days);
                reply.add(goal);
            }
            return StandInBackend.ok(reply);
        });
        backend.onLogin("haier.elearn.queryFinishiTargetSum", call -> {
            JSONArray reply = new JSONArray();
            for (JSONObject target : targets(call, "0")) {
                reply.add(summary(call, target));
            }
            return StandInBackend.ok(reply);
        });
    }

    private static String checkContent(String content) {
        if (content == null || content.trim().isEmpty()) {
            return "请输入目标内容";
        }
        return content.trim().length() > 20 ? "目标不能超过20个字" : null;
    }

    /** This week, Monday to Sunday. */
    private static List<LocalDate> week() {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(monday.plusDays(i));
        }
        return days;
    }

    /** The user's goals with this status. */
    private static List<JSONObject> targets(StandInBackend.Call call, String status) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : call.data().getJSONArray("targets")) {
            JSONObject target = (JSONObject) o;
            if (target.getLongValue("userId") == call.user.getLongValue("id") && status.equals(target.getString("status"))) {
                mine.add(target);
            }
        }
        return mine;
    }

    private static JSONObject target(StandInBackend.Call call, long id) {
        JSONObject target = AppOps.find(call.data().getJSONArray("targets"), id);
        return target != null && target.getLongValue("userId") == call.user.getLongValue("id") ? target : null;
    }

    /** A goal as the lists show it: id, status, text and how often it was done this week. */
    private static JSONObject summary(StandInBackend.Call call, JSONObject target) {
        int count = 0;
        for (LocalDate day : week()) {
            count += finished(call, target, day) ? 1 : 0;
        }
        JSONObject goal = new JSONObject(true);
        goal.put("id", target.getLongValue("id"));
        goal.put("status", target.getString("status"));
        goal.put("targetContent", target.getString("targetContent"));
        goal.put("finishCount", count);
        return goal;
    }

    private static boolean finished(StandInBackend.Call call, JSONObject target, LocalDate day) {
        for (Object o : call.data().getJSONArray("targetFinishes")) {
            JSONObject record = (JSONObject) o;
            if (record.getLongValue("targetId") == target.getLongValue("id") && day.toString().equals(record.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject sign(StandInBackend.Call call, LocalDate day) {
        for (Object o : call.data().getJSONArray("targetSigns")) {
            JSONObject sign = (JSONObject) o;
            if (sign.getLongValue("userId") == call.user.getLongValue("id") && day.toString().equals(sign.getString("date"))) {
                return sign;
            }
        }
        return null;
    }
}
