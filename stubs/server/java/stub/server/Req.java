// Stand-in for the app's server, which can't be had. One incoming request: query, path variables,
// body (JSON or raw), and the caller's session (token header, or the token inside a portal BaseRequest body).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final HttpExchange ex;
    final Db db;
    final String method;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final byte[] body;
    private final String fallbackBase;
    private JsonObject json;

    Req(HttpExchange ex, Db db, String path, byte[] body, String fallbackBase) {
        this.ex = ex;
        this.db = db;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.body = body;
        this.fallbackBase = fallbackBase;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Query parameter, null when absent. */
    String q(String name) { return query.get(name); }

    /** Query parameter that must be present and not blank. */
    String qReq(String name) {
        String v = query.get(name);
        if (v == null || v.isBlank()) throw ApiError.bad("缺少参数" + name);
        return v;
    }

    Integer qInt(String name) {
        String v = query.get(name);
        if (v == null || v.isBlank() || "null".equals(v)) return null;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数" + name + "格式不正确");
        }
    }

    int qInt(String name, int def) {
        Integer v = qInt(name);
        return v == null ? def : v;
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** The JSON body as an object; an empty body is an empty object; anything else is a 400. */
    JsonObject json() {
        if (json != null) return json;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return json = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw ApiError.bad("请求体必须是JSON对象");
            return json = e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw ApiError.bad("请求体不是合法的JSON");
        }
    }

    /** The "data" part of a portal BaseRequest body (empty object when absent). */
    JsonObject data() {
        JsonObject d = J.o(json(), "data");
        return d == null ? new JsonObject() : d;
    }

    /** The "pageParam" part of a portal BaseRequest body (empty object when absent). */
    JsonObject pageParam() {
        JsonObject d = J.o(json(), "pageParam");
        return d == null ? new JsonObject() : d;
    }

    /** Token from the "token" header, else "Wic-Member-Token", else a JSON body's "token" (portal BaseRequest). */
    String token() {
        String t = header("token");
        if (t == null || t.isBlank()) t = header("Wic-Member-Token");
        if ((t == null || t.isBlank()) && body.length > 0 && isJson()) {
            try {
                t = J.s(json(), "token");
            } catch (ApiError ignored) {
                t = null;
            }
        }
        return t;
    }

    private boolean isJson() {
        String ct = header("Content-Type");
        return ct == null || ct.toLowerCase().contains("json");
    }

    Db.Session sessionOrNull() { return db.session(token()); }

    /** The caller's live session; status 401 when the token is missing, unknown, logged out or expired. */
    Db.Session session() {
        Db.Session s = sessionOrNull();
        if (s == null) throw ApiError.unauthorized();
        return s;
    }

    /** The logged-in user's row. */
    JsonObject me() {
        JsonObject u = db.user(session().userId);
        if (u == null) throw ApiError.unauthorized();
        return u;
    }

    /** "http://host:port" as the client addressed this server (falls back to the bound address). */
    String base() {
        String host = header("Host");
        return host == null || host.isBlank() ? fallbackBase : "http://" + host;
    }
}
