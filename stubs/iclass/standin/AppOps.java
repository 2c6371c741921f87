/*
 * Stand-in backend (see StandInBackend): the app-wide operations, answered from seed/app.json: the
 * H5 link list, the version check and the online-time record.
 */
package iclass.standin;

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
}
