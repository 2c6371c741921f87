/*
 * Stand-in backend (see StandInBackend): the operations of the message area, answered from seed/message.json:
 * the message types with each one's latest message and unread count, the paged messages of one type
 * (a listed page counts as read) and the paged, filtered exam list of the exam centre.
 */
package iclass.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageOps {
    /** A filter value that lets everything through. */
    private static final int ALL = 99;

    private MessageOps() {
    }

    static void register(StandInBackend backend) {
        backend.onLogin("haier.elearn.getMessagesType", call -> {
            JSONArray types = new JSONArray();
            for (Object seed : call.data().getJSONArray("messageTypes")) {
                JSONObject type = new JSONObject(true);
                type.putAll((JSONObject) seed);
                List<JSONObject> messages = messages(call, type.getString("contentType"));
                type.put("sysUserMessageDTO", messages.isEmpty() ? null : messages.get(0));
                type.put("messageNo", messages.stream().filter(m -> m.getIntValue("isRead") == 0).count());
                types.add(type);
            }
            return StandInBackend.ok(types);
        });
        backend.onLogin("haier.elearn.getMessages", call -> {
            int page = call.req.getIntValue("page");
            int size = call.req.getIntValue("size");
            List<JSONObject> messages = messages(call, call.req.getString("contentType"));
            String isRead = call.req.getString("isRead");
            if (isRead != null && !isRead.isEmpty()) {
                messages.removeIf(m -> !isRead.equals(m.getString("isRead")));
            }
            JSONObject reply = StandInBackend.page(messages, page, size);
            JSONObject data = new JSONObject(true);
            data.put("records", JSONArray.parseArray(reply.getJSONArray("data").toJSONString()));
            data.put("total", messages.size());
            data.put("size", size);
            data.put("current", page);
            data.put("pages", (messages.size() + size - 1) / size);
            data.put("searchCount", true);
            for (Object message : reply.getJSONArray("data")) {
                ((JSONObject) message).put("isRead", 1);
            }
            return StandInBackend.ok(data);
        });
        backend.onLogin("haier.elearn.student.exam.pageExamList", call -> {
            JSONObject body = call.body();
            List<Object> exams = new ArrayList<>();
            for (Object exam : call.data().getJSONArray("exams")) {
                if (matches(body, (JSONObject) exam, "sourceType") && matches(body, (JSONObject) exam, "examStatus")
                        && matches(body, (JSONObject) exam, "examProgress")) {
                    exams.add(exam);
                }
            }
            return StandInBackend.page(exams, body.getIntValue("page"), body.getIntValue("size"));
        });
    }

    /** The messages of this content type sent to the request's empSn, newest first. */
    private static List<JSONObject> messages(StandInBackend.Call call, String contentType) {
        List<JSONObject> messages = new ArrayList<>();
        for (Object item : call.data().getJSONArray("messages")) {
            JSONObject message = (JSONObject) item;
            if (message.getString("empSn").equals(call.req.getString("empSn"))
                    && message.getString("contentType").equals(contentType)) {
                messages.add(message);
            }
        }
        messages.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed());
        return messages;
    }

    private static boolean matches(JSONObject filter, JSONObject exam, String field) {
        Integer value = filter.getInteger(field);
        return value == null || value == ALL || value == exam.getIntValue(field);
    }
}
