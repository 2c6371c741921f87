/*
 * Stand-in for the iClass backend (the learning platform's server can't be had here): a small HTTP
 * server on loopback. POST /mgw is the mPaaS gateway: the header Operation-Type names the operation
 * and the body is the JSON array of the call's arguments. Each operation is answered from the seed
 * data in seed/*.json (one file an area), and what the app writes is kept while it runs. Files:
 * PUT /iclass/<key> keeps an object of the OSS bucket "iclass" (path-style PutObject), GET
 * /iclass/<key> serves it, and GET /files/<name> serves files/ beside this class. A multipart POST
 * or PUT to /h5/upload... (the H5 links uploadPicture, uploadvideo) keeps each file as upload/<name>.
 *
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=iclass.standin.StandInBackend [-Dexec.args=PORT]
 * Tests use StandInBackend.start(0) for a free port.
 */
package iclass.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInBackend {
    /** One operation type's answer. */
    public interface Op {
        Object handle(Call call);
    }

    /** What an operation gets: the request, the caller and the whole data. */
    public static class Call {
        public final StandInBackend backend;
        /** The call's first argument, {} when it has none. */
        public final JSONObject req;
        /** The logged-in user, or null. */
        public final JSONObject user;
        /** The accessToken that the call carries, or null. */
        public final String token;

        Call(StandInBackend backend, JSONObject req, JSONObject user, String token) {
            this.backend = backend;
            this.req = req;
            this.user = user;
            this.token = token;
        }

        /** The request body (_requestBody) of a POST-style request, else the request itself. */
        public JSONObject body() {
            JSONObject body = req.getJSONObject("_requestBody");
            return body != null ? body : req;
        }

        public JSONObject data() {
            return backend.data;
        }
    }

    static final String BUCKET = "iclass";
    static final String SEEDS = "app,login,home,search,message,learn,find,play,target,mine";

    private final HttpServer server;
    private final String host;
    public final JSONObject data = new JSONObject(true);
    private final Map<String, Op> ops = new ConcurrentHashMap<>();
    private final Map<String, Op> loginOps = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Operation types, and the paths of files fetched, in the order they were called, for a look from outside. */
    public final List<String> calls = new ArrayList<>();

    private StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String area : SEEDS.split(",")) {
            try (InputStream in = StandInBackend.class.getResourceAsStream("seed/" + area + ".json")) {
                if (in != null) {
                    String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{host}", host);
                    data.putAll(JSON.parseObject(text));
                }
            }
        }
        AppOps.register(this);
        LoginOps.register(this);
        HomeOps.register(this);
        SearchOps.register(this);
        MessageOps.register(this);
        LearnOps.register(this);
        FindOps.register(this);
        PlayOps.register(this);
        TargetOps.register(this);
        MineOps.register(this);
        server.createContext("/mgw", this::gateway);
        server.createContext("/" + BUCKET + "/", this::oss);
        server.createContext("/files/", this::file);
        server.createContext("/h5/upload", this::upload);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static StandInBackend start(int port) throws IOException {
        return new StandInBackend(port);
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        System.out.println("stand-in backend on " + backend.host + "; gateway " + backend.gatewayUrl());
    }

    public void stop() {
        server.stop(0);
    }

    public String host() {
        return host;
    }

    public String gatewayUrl() {
        return host + "/mgw";
    }

    /** An operation that anyone may call. */
    public void on(String operationType, Op op) {
        ops.put(operationType, op);
    }

    /** An operation that needs a login: a call without a valid accessToken gets retCode 910001. */
    public void onLogin(String operationType, Op op) {
        loginOps.put(operationType, op);
    }

    /** A fresh accessToken for the user with this id. */
    public String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Ends the login that this accessToken stands for: later calls with it fail. */
    void dropToken(String token) {
        tokens.remove(token);
    }

    public JSONObject user(long id) {
        for (Object user : data.getJSONArray("users")) {
            if (((JSONObject) user).getLongValue("id") == id) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    public byte[] object(String key) {
        return objects.get(key);
    }

    public static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("retCode", "000000");
        reply.put("retInfo", "成功");
        reply.put("data", data);
        return reply;
    }

    public static JSONObject fail(String retInfo) {
        JSONObject reply = new JSONObject(true);
        reply.put("retCode", "999999");
        reply.put("retInfo", retInfo);
        return reply;
    }

    /** Page `page` (from 1) of `size` items, with the total. */
    public static JSONObject page(List<?> items, int page, int size) {
        int from = Math.min(items.size(), Math.max(0, (page - 1) * size));
        JSONObject reply = ok(new JSONArray(new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)))));
        reply.put("total", items.size());
        return reply;
    }

    /** The number in the text, else `otherwise`. */
    static int parse(String number, int otherwise) {
        return number != null && number.matches("\\d+") ? Integer.parseInt(number) : otherwise;
    }

    /** Adds the user to the list or removes them from it; true when the list changed. */
    static boolean setMember(JSONArray list, Integer userId, boolean member) {
        if (member == list.contains(userId)) {
            return false;
        }
        if (member) {
            list.add(userId);
        } else {
            list.remove(userId);
        }
        return true;
    }

    private void gateway(HttpExchange exchange) throws IOException {
        String operationType = exchange.getRequestHeaders().getFirst("Operation-Type");
        JSONArray args = JSON.parseArray(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        JSONObject req = args == null || args.isEmpty() || args.get(0) == null ? new JSONObject() : args.getJSONObject(0);
        String token = exchange.getRequestHeaders().getFirst("accessToken");
        Long userId = token == null ? null : tokens.get(token);
        JSONObject user = userId == null ? null : user(userId);
        // A stale token fails every operation; no token fails only those that need a login.
        boolean badToken = token != null && !token.isEmpty() && user == null;
        synchronized (calls) {
            calls.add(operationType);
        }
        Object reply;
        Op op = loginOps.get(operationType);
        if (badToken || op != null && user == null) {
            reply = fail("登录已失效，请重新登录");
            ((JSONObject) reply).put("retCode", "910001");
        } else {
            if (op == null) {
                op = ops.get(operationType);
            }
            if (op == null) {
                send(exchange, 404, ("no operation " + operationType).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (data) {
                reply = op.handle(new Call(this, req, user, token));
            }
        }
        if (reply instanceof JSONObject && ((JSONObject) reply).containsKey("retCode")) {
            exchange.getResponseHeaders().set("retCode", ((JSONObject) reply).getString("retCode"));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, JSON.toJSONBytes(reply));
    }

    private void oss(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(BUCKET.length() + 2);
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] object = objects.get(key);
            send(exchange, object == null ? 404 : 200, object == null ? new byte[0] : object);
        } else if (!String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).startsWith("OSS stand-in:")) {
            // an upload is signed with the key that haier.elearn.getOss hands out
            send(exchange, 403, new byte[0]);
        } else {
            objects.put(key, readAll(exchange.getRequestBody()));
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
            send(exchange, 200, new byte[0]);
        }
    }

    /** Keeps each file part (needs a login's accessToken header); answers their URLs and the form values. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String token = exchange.getRequestHeaders().getFirst("accessToken");
        // ISO-8859-1 keeps every byte as one char, so file parts come back unchanged
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (!type.startsWith("multipart/form-data; boundary=")) {
            send(exchange, 400, "multipart/form-data expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject reply;
        if (token == null || !tokens.containsKey(token)) {
            reply = fail("登录已失效，请重新登录");
            reply.put("retCode", "910001");
        } else {
            JSONArray urls = new JSONArray();
            JSONObject params = new JSONObject(true);
            for (String part : body.split("--" + Pattern.quote(type.substring(type.indexOf('=') + 1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
                Matcher file = Pattern.compile("; filename=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find()) {
                    continue;
                }
                byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    objects.put("upload/" + file.group(1), value);
                    urls.add(host + "/" + BUCKET + "/upload/" + file.group(1));
                } else {
                    params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
            reply = ok(urls);
            reply.put("params", params);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, JSON.toJSONBytes(reply));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        synchronized (calls) {
            calls.add(exchange.getRequestURI().getPath());
        }
        try (InputStream in = StandInBackend.class.getResourceAsStream("files/" + name)) {
            if (in == null) {
                send(exchange, 404, new byte[0]);
            } else {
                send(exchange, 200, readAll(in));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
