/*
 * A stand-in replacement of the app's backend, which can't be had here. It answers every request
 * of the app's CoreAPI and its token refresh (POST student/tokenRefresh), and nothing else, doing
 * the real work from its own data: the question bank and dictionaries from the resource files,
 * students, tokens, codes, records and orders in memory. Login codes are written to System.out.
 * Nothing over HTTP marks an order paid or makes a student VIP; only the test hooks here do.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Api api = new Api(Bank.load());

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[BackendServer] " + server.baseUrl());
    }

    // --- test hooks, in-process only

    /** The last login code sent to the phone, or null. */
    public String codeFor(String phone) {
        synchronized (api) {
            return api.codeFor(phone);
        }
    }

    /** How many reward video records (welfare/video/record) the phone's student has sent. */
    public int videoRecords(String phone) {
        synchronized (api) {
            return api.videoRecords(phone);
        }
    }

    /** Makes every current access token invalid; refresh tokens stay valid. */
    public void expireAccessTokens() {
        synchronized (api) {
            api.expireAccessTokens();
        }
    }

    /** Marks the order paid: a VIP order makes its student VIP for the plan's subjects, an exam order opens the exams. */
    public void markPaid(String orderId) {
        synchronized (api) {
            api.markPaid(orderId);
        }
    }

    /** The id of the order made last, or null. */
    public String lastOrderId() {
        synchronized (api) {
            return api.orders.keySet().stream().reduce((a, b) -> b).orElse(null);
        }
    }

    // --- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try (ex) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? params(body) : new HashMap<>();
            Api.Req req = new Api.Req(params(ex.getRequestURI().getRawQuery()), form, body,
                    auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null, baseUrl());
            String[] parts = ex.getRequestURI().getRawPath().substring(1).split("/", -1);
            for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i].replace("+", "%2B"));
            try {
                Api.Handler handler;
                Object data;
                synchronized (api) {
                    handler = api.route(method.equals("HEAD") ? "GET" : method, parts, req);
                    if (handler == null) throw new Api.Status(404);
                    data = handler.on(req);
                }
                if (data instanceof Api.Raw) {
                    type = ((Api.Raw) data).type;
                    out = ((Api.Raw) data).bytes;
                } else {
                    out = result(200, "成功", data);
                }
            } catch (Api.Fail f) {
                out = result(f.code, f.getMessage(), null);
            } catch (Api.Status s) {
                status = s.status;
                out = result(s.status, s.status == 401 ? "登录已过期，请重新登录" : "接口不存在", null);
                if (s.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = result(500, "服务器繁忙，请稍后再试", null);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            boolean head = method.equals("HEAD");
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
            if (!head) {
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(out);
                }
            }
        }
    }

    private static byte[] result(int code, String message, Object data) {
        Map<String, Object> map = Api.m("code", code, "message", message, "data", data);
        return GSON.toJson(map).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
