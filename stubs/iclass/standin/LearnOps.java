/*
 * Stand-in backend (see StandInBackend): the operations of the learn area, answered from seed/learn.json:
 * each user's study time this month and each org's tasks. A task runs from day "from" to day "to",
 * counted from today, so the seed stays current.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BiPredicate;

final class LearnOps {
    private LearnOps() {
    }

    static void register(StandInBackend backend) {
        backend.onLogin("haier.elearn.getStudyTimesForMonth", call -> {
            JSONObject times = call.data().getJSONObject("studyTimes").getJSONObject(call.user.getString("id"));
            JSONObject reply = new JSONObject(true);
            reply.put("userId", call.user.getLongValue("id"));
            reply.put("studyTime", times == null ? "0" : times.getString("studyTime"));
            reply.put("days", times == null ? "0" : times.getString("days"));
            return StandInBackend.ok(reply);
        });
        // Tasks running on the given day (yyyy-MM-dd).
        backend.onLogin("haier.elearn.findCurrentBeginTask", call -> {
            long day = LocalDate.parse(call.req.getString("date")).toEpochDay() - LocalDate.now().toEpochDay();
            return tasks(call, (from, to) -> from <= day && to >= day);
        });
        // Tasks under way that end within three days.
        backend.onLogin("haier.elearn.findCurrentExpireTask", call -> tasks(call, (from, to) -> from <= 0 && to >= 0 && to <= 3));
        backend.onLogin("haier.elearn.saveTenantOrg", call -> {
            if (call.user.getString("orgCode") != null) {
                return StandInBackend.fail("您已加入班级");
            }
            for (Object org : call.data().getJSONArray("orgs")) {
                if (((JSONObject) org).getString("joinCode").equals(call.body().getString("orgCode"))) {
                    call.user.put("orgCode", ((JSONObject) org).getString("orgCode"));
                    call.user.put("orgUserName", call.body().getString("userName"));
                    return StandInBackend.ok(true);
                }
            }
            return StandInBackend.ok(false);
        });
    }

    /** The user's org tasks whose first and last days (counted from today) pass the test. */
    private static JSONObject tasks(StandInBackend.Call call, BiPredicate<Long, Long> test) {
        JSONObject org = call.data().getJSONObject("orgTasks").getJSONObject(call.user.getString("orgCode"));
        JSONArray list = new JSONArray();
        for (Object item : org == null ? new JSONArray() : org.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) item;
            long from = task.getLongValue("from");
            long to = task.getLongValue("to");
            if (test.test(from, to)) {
                JSONObject dto = new JSONObject(true);
                dto.putAll(task);
                dto.remove("from");
                dto.remove("to");
                dto.put("gmtStart", millis(from, 9));
                dto.put("gmtEnd", millis(to, 17));
                list.add(dto);
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("hasLearningMap", org != null && org.getBooleanValue("hasLearningMap"));
        reply.put("courseDetailDTOList", list);
        return StandInBackend.ok(reply);
    }

    private static long millis(long day, int hour) {
        return LocalDate.now().plusDays(day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
