// Stand-in for the app's server, which can't be had. A small HTTP server (JDK HttpServer + Gson) that
// answers the app's API paths from in-memory state seeded from stub-server-seed.json. It routes on the
// path only, so both app hosts (merchant API and portal) can be pointed at it.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final String DEFAULT_SEED = "/stub-server-seed.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What a route answers. Return a value to send it as "data" of a success envelope, or a {@link Raw}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply sent as is, without the envelope (files, third-party shaped answers). */
    static final class Raw {
        final int httpStatus;
        final String contentType;
        final byte[] bytes;

        Raw(int httpStatus, String contentType, byte[] bytes) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw json(JsonObject o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean literal;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(template);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start())));
                re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
            this.literal = names.isEmpty();
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Db db;
    private HttpServer server;
    private ExecutorService pool;
    private String baseUrl;

    private StubServer(String seedResource) {
        this.db = new Db(seedResource);
        AppHandler.register(this, db);
        AuthHandler.register(this, db);
        UserHandler.register(this, db);
        StoreHandler.register(this, db);
        ContactsHandler.register(this, db);
        CardHandler.register(this, db);
        ContentHandler.register(this, db);
        NoticeHandler.register(this, db);
        AreaHomeHandler.register(this, db);
        ToolHandler.register(this, db);
        FormHandler.register(this, db);
        FileHandler.register(this, db);
        FaceVerifyHandler.register(this, db);
        route("GET", "/__stub/health", r -> "ok");
        route("GET", "/__stub/sms", r -> lastCode(r.qReq("mobile")));
        route("GET", "/__stub/user", r -> db.user(r.qReq("userId")));
        route("GET", "/__stub/complaints", r -> db.table("complaints"));
        route("POST", "/__stub/reset", r -> {
            db.load();
            return null;
        });
        // Literal paths win over templates (…/merchant/user/store/change before …/merchant/user/store/{storeId}).
        routes.sort((a, b) -> Boolean.compare(b.literal, a.literal));
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** Starts a server on 127.0.0.1 with the default seed; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    /** Starts a server on 127.0.0.1 with the given class-path seed resource; port 0 picks a free port. */
    public static StubServer start(int port, String seedResource) throws IOException {
        StubServer s = new StubServer(seedResource);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::serve);
        s.server.start();
        s.baseUrl = "http://127.0.0.1:" + s.port();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The newest SMS code sent to a phone (expired or used ones included), or null when none was sent. */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.lastCode(phone);
        }
    }

    /** Replaces the clock (e.g. a fixed or offset clock) used for code expiry, sessions and time windows. */
    public void setClock(Clock clock) { db.clock = clock; }

    /** Reloads the seed and forgets sessions, codes, reads and uploads. */
    public void reset() {
        synchronized (db) {
            db.load();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println("[stub-server] listening on " + s.baseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---- dispatch --------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Route found = null;
            boolean pathKnown = false;
            Matcher match = null;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (rt.method.equalsIgnoreCase(ex.getRequestMethod())
                        || ("HEAD".equalsIgnoreCase(ex.getRequestMethod()) && "GET".equals(rt.method))) {
                    found = rt;
                    match = m;
                    break;
                }
            }
            if (found == null) {
                int code = pathKnown ? 405 : 404;
                send(ex, code, "application/json; charset=utf-8",
                        envelope(code, pathKnown ? "method not allowed" : "no such path: " + path, null, baseUrl));
                return;
            }
            Req r = new Req(ex, db, path, body, baseUrl);
            for (int n = 0; n < found.names.size(); n++) r.vars.put(found.names.get(n), match.group(n + 1));
            Object result;
            try {
                synchronized (db) {
                    result = found.handler.handle(r);
                }
            } catch (ApiError e) {
                // Business errors ride on HTTP 200; a missing/ended login is HTTP 401 (the app's HandlerException keeps
                // that code, and ApiErrorHandler sends the user to login) with the same envelope, status 401.
                int http = e.status == 401 ? 401 : 200;
                send(ex, http, "application/json; charset=utf-8", envelope(e.status, e.getMessage(), null, r.base()));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "application/json; charset=utf-8", envelope(500, "服务器内部错误: " + e, null, r.base()));
                return;
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(ex, raw.httpStatus, raw.contentType, raw.bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", envelope(200, "success", result, r.base()));
            }
        }
    }

    /** {status, message, data}; "${base}" in any string becomes the address the client used. */
    private static byte[] envelope(int status, String message, Object data, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        JsonElement d = J.el(data);
        if (d != null) o.add("data", d);
        return GSON.toJson(o).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(code, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
