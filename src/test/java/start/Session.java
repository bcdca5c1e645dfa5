package start;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.LoginResponse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.cache.ShopCacheHolder;
import app.cache.UserCacheHolder;
import stub.server.StubServer;

/**
 * Test helper: logs the seed user in on the server stand-in (SMS code from its outbox) and keeps
 * the session in the app's own cache, as the login screen does; sends requests and reads records of
 * the stand-in.
 */
public final class Session {
    public static final String PHONE = "13800000000";
    private static final String USER = "/api/phoenix/phoenix/arctic/v1";

    private Session() {
    }

    public static LoginResponse login(StubServer server) throws Exception {
        return login(server, PHONE);
    }

    /** Logs the default account of a seed phone in. */
    public static LoginResponse login(StubServer server, String phone) throws Exception {
        send(server, "POST", USER + "/user/verify", "{\"mobile\":\"" + phone + "\",\"msgType\":2}");
        String code = server.lastCode(phone);
        JsonObject body = send(server, "POST", USER + "/merchant/user/login",
                "{\"type\":2,\"deviceType\":2,\"mobile\":\"" + phone + "\",\"verifyCode\":\"" + code + "\"}");
        LoginResponse login = new Gson().fromJson(body.get("data"), LoginResponse.class);
        UserCacheHolder.getInstance().saveLogin(login);
        return login;
    }

    /** Starts logged out with no store: the app's caches are singletons that outlive a test. */
    public static void loggedOut() {
        UserCacheHolder.getInstance().clear();
        ShopCacheHolder.getInstance().clear();
    }

    /** GET with the saved session's token, as the app's header interceptor sends it; returns the envelope. */
    public static JsonObject get(StubServer server, String path) throws Exception {
        return send(server, "GET", path, null);
    }

    public static JsonObject send(StubServer server, String method, String path, String json) throws Exception {
        return send(server, method, path, json, UserCacheHolder.getInstance().getToken());
    }

    /** A request with the given session token and JSON body (none for null); returns the envelope. */
    public static JsonObject send(StubServer server, String method, String path, String json, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json").header("token", token)
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return new Gson().fromJson(body, JsonObject.class);
    }

    /** A user record as the server stand-in holds it (what the app's calls wrote there). */
    public static JsonObject user(StubServer server, String userId) throws Exception {
        return get(server, "/__stub/user?userId=" + userId).getAsJsonObject("data");
    }

    /** The string at key, or null when it is absent or null. */
    public static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
