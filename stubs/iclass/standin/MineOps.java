/*
 * Stand-in backend (see StandInBackend): the operations of the mine area, answered from seed/mine.json
 * and app.json's users: the profile summary, the personal data (kept when edited; birth dates go out
 * as epoch milliseconds), the area tree, the tenant's about page and the feedback received.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

final class MineOps {
    private MineOps() {
    }

    static void register(StandInBackend backend) {
        backend.onLogin("haier.elearn.getBaseInfo", call -> {
            JSONObject info = new JSONObject(true);
            info.put("userName", call.user.getString("userName"));
            info.put("nickName", call.user.getString("nickName"));
            info.put("avatar", call.user.getString("avatar"));
            info.put("gender", call.user.getString("gender"));
            info.putAll(call.data().getJSONObject("baseInfo").getJSONObject(call.user.getString("id")));
            return StandInBackend.ok(info);
        });
        backend.onLogin("haier.elearn.student.profile", call -> {
            JSONObject base = new JSONObject(true);
            for (String field : USER_FIELDS) {
                base.put(field, call.user.getString(field));
            }
            base.putAll(profile(call));
            String birthDate = base.getString("birthDate");
            if (birthDate != null) {
                base.put("birthDate", String.valueOf(LocalDate.parse(birthDate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
            JSONObject data = new JSONObject(true);
            data.put("base", base);
            return StandInBackend.ok(data);
        });
        backend.onLogin("haier.elearn.update.base.profile", call -> {
            JSONObject edit = call.body();
            String birthDate = edit.getString("birthDate");
            if (birthDate != null && birthDate.matches("\\d+")) {
                edit.put("birthDate", Instant.ofEpochMilli(Long.parseLong(birthDate)).atZone(ZoneId.systemDefault()).toLocalDate().toString());
            }
            for (String field : edit.keySet()) {
                if (USER_FIELDS.contains(field)) {
                    call.user.put(field, edit.get(field));
                } else {
                    profile(call).put(field, edit.get(field));
                }
            }
            return StandInBackend.ok(edit);
        });
        backend.onLogin("haier.elearn.getAreaInfoTree", call -> StandInBackend.ok(call.data().getJSONArray("areaTree")));
        backend.on("haier.elearn.findTenantInfo", call -> StandInBackend.ok(call.data().getJSONObject("tenant")));
        backend.onLogin("hair.elearn.student.suggest.post", call -> {
            JSONObject suggestion = new JSONObject(true);
            suggestion.put("userId", call.user.getLongValue("id"));
            suggestion.putAll(call.body());
            call.data().getJSONArray("suggestions").add(suggestion);
            JSONObject reply = StandInBackend.ok(null);
            reply.put("retInfo", "感谢您的反馈");
            return reply;
        });
    }

    /** Personal data that the user record holds; the rest lives in mine.json's profiles. */
    private static final List<String> USER_FIELDS = Arrays.asList("userName", "nickName", "avatar", "email", "mobile", "gender");

    private static JSONObject profile(StandInBackend.Call call) {
        JSONObject profiles = call.data().getJSONObject("profiles");
        if (!profiles.containsKey(call.user.getString("id"))) {
            profiles.put(call.user.getString("id"), new JSONObject(true));
        }
        return profiles.getJSONObject(call.user.getString("id"));
    }
}
