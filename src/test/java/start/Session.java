package start;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirero.module_common.api.model.LoginResponse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.cache.UserCacheHolder;
import stub.server.StubServer;

/**
 * Test helper: logs the seed user in on the server stand-in (SMS code from its outbox) and keeps
 * the session in the app's own cache, as the login screen does.
 */
public final class Session {
    public static final String PHONE = "13800000000";
    private static final String USER = "/api/phoenix/phoenix/arctic/v1";

    private Session() {
    }

    public static LoginResponse login(StubServer server) throws Exception {
        post(server, USER + "/user/verify", "{\"mobile\":\"" + PHONE + "\",\"msgType\":2}");
        String code = server.lastCode(PHONE);
        JsonObject body = post(server, USER + "/merchant/user/login",
                "{\"type\":2,\"deviceType\":2,\"mobile\":\"" + PHONE + "\",\"verifyCode\":\"" + code + "\"}");
        LoginResponse login = new Gson().fromJson(body.get("data"), LoginResponse.class);
        UserCacheHolder.getInstance().saveLogin(login);
        return login;
    }

    static JsonObject post(StubServer server, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return new Gson().fromJson(body, JsonObject.class);
    }
}
