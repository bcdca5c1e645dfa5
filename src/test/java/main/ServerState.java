package main;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stub.server.StubServer;

/** Test helper: reads a user record of the server stand-in (what the app's calls wrote there). */
final class ServerState {
    private ServerState() {
    }

    static JsonObject user(StubServer server, String userId) throws Exception {
        Field f = StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(server);
        Method m = db.getClass().getDeclaredMethod("user", String.class);
        m.setAccessible(true);
        synchronized (db) {
            return ((JsonObject) m.invoke(db, userId)).deepCopy();
        }
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
