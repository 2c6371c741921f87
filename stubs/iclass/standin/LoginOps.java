/*
 * Stand-in backend (see StandInBackend): the operations of the login area, answered from seed/login.json
 * and app.json's users. No SMS gateway exists here: a sent pin is printed on the console and kept in
 * "pins" (mobile to pin) for the check.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ThreadLocalRandom;

final class LoginOps {
    private LoginOps() {
    }

    static void register(StandInBackend backend) {
        backend.on("haier.elearn.sendPin", call -> {
            String mobile = call.req.getString("mobile");
            if (userWhere(call, "mobile", mobile) == null) {
                return StandInBackend.fail("该手机号未注册");
            }
            String pin = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            call.data().getJSONObject("pins").put(mobile, pin);
            System.out.println("stand-in SMS to " + mobile + ": 验证码 " + pin);
            return StandInBackend.ok(null);
        });
        backend.on("haier.elearn.loginByMobile", call -> {
            String mobile = call.body().getString("mobile");
            String pin = call.data().getJSONObject("pins").getString(mobile);
            if (pin == null || !pin.equals(call.body().getString("pin"))) {
                return StandInBackend.fail("验证码错误");
            }
            call.data().getJSONObject("pins").remove(mobile);
            return loggedIn(call, userWhere(call, "mobile", mobile));
        });
        backend.on("haier.elearn.loginByWorkNo", call -> {
            JSONObject user = userWhere(call, "jobNumber", call.body().getString("username"));
            if (user == null || !user.getString("password").equals(call.body().getString("password"))) {
                return StandInBackend.fail("账号或密码错误");
            }
            return loggedIn(call, user);
        });
        backend.onLogin("haier.elearn.loginOut", call -> {
            call.backend.dropToken(call.token);
            return StandInBackend.ok(null);
        });
    }

    private static JSONObject userWhere(StandInBackend.Call call, String field, String value) {
        for (Object user : call.data().getJSONArray("users")) {
            if (value != null && value.equals(((JSONObject) user).getString(field))) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    /** The user as a login answers it: without the password, with a fresh accessToken. */
    private static JSONObject loggedIn(StandInBackend.Call call, JSONObject user) {
        JSONObject reply = new JSONObject(true);
        reply.putAll(user);
        reply.remove("password");
        reply.put("accessToken", call.backend.newToken(user.getLongValue("id")));
        return StandInBackend.ok(reply);
    }
}
