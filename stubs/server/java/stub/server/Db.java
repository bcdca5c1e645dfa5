// Stand-in for the app's server, which can't be had. In-memory state loaded from the seed file
// (stub-server-seed.json on the class path): every handler reads and writes it under one lock.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Db {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String seedResource;
    final SecureRandom random = new SecureRandom();
    volatile Clock clock = Clock.system(ZONE);

    JsonObject config;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();        // mobile -> live code
    final Map<String, Long> smsLastSent = new HashMap<>();        // mobile -> epoch millis
    final Map<String, Deque<String>> outbox = new HashMap<>();    // mobile -> codes sent, newest last
    final Map<String, Long> oneTapIssued = new HashMap<>();       // mobile -> epoch millis until usable
    final Map<String, Set<String>> readNotices = new HashMap<>(); // userId -> notice ids read
    final Map<String, Set<String>> deletedNotices = new HashMap<>(); // userId -> read notice ids deleted
    final Map<String, Set<String>> shownAlerts = new HashMap<>(); // userId -> alert ids shown
    final Map<String, JsonObject> voiceSettings = new HashMap<>(); // userId -> TTSSettingsBean
    final Map<String, StoredFile> files = new LinkedHashMap<>();  // key -> bytes

    static final class Session {
        final String token;
        String userId;
        final String mobile;
        final long expiresAt;

        Session(String token, String userId, String mobile, long expiresAt) {
            this.token = token;
            this.userId = userId;
            this.mobile = mobile;
            this.expiresAt = expiresAt;
        }
    }

    static final class SmsCode {
        final String code;
        final long expiresAt;
        int failures;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;
        final String name;

        StoredFile(byte[] bytes, String contentType, String name) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.name = name;
        }
    }

    Db(String seedResource) {
        this.seedResource = seedResource;
        load();
    }

    /** (Re)loads every table from the seed and forgets sessions, codes, reads and uploads. */
    synchronized void load() {
        JsonObject seed;
        try (InputStream in = Db.class.getResourceAsStream(seedResource)) {
            if (in == null) throw new IllegalStateException("seed not on class path: " + seedResource);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedResource, e);
        }
        config = J.o(seed, "config");
        if (config == null) config = new JsonObject();
        tables.clear();
        for (Map.Entry<String, JsonElement> en : seed.entrySet()) {
            if (en.getValue().isJsonArray()) tables.put(en.getKey(), J.objs(en.getValue().getAsJsonArray().deepCopy()));
        }
        sessions.clear();
        smsCodes.clear();
        smsLastSent.clear();
        outbox.clear();
        oneTapIssued.clear();
        readNotices.clear();
        deletedNotices.clear();
        shownAlerts.clear();
        voiceSettings.clear();
        files.clear();
        for (JsonObject n : table("notices")) {
            for (String u : J.strs(J.a(n, "readBy"))) readNotices.computeIfAbsent(u, k -> new HashSet<>()).add(J.s(n, "id"));
        }
        for (JsonObject v : table("voiceSettings")) voiceSettings.put(J.s(v, "userId"), J.pick(v, "remindTime", "remindFlag"));
        for (JsonObject f : table("files")) {
            byte[] bytes = J.s(f, "base64") != null
                    ? Base64.getDecoder().decode(J.s(f, "base64"))
                    : J.s(f, "text", "").getBytes(StandardCharsets.UTF_8);
            files.put(J.s(f, "key"), new StoredFile(bytes, J.s(f, "contentType", "application/octet-stream"), J.s(f, "name", J.s(f, "key"))));
        }
    }

    /** The rows of a seed table (mutable; empty when the seed has none). */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) if (value.equals(J.s(row, field))) return row;
        return null;
    }

    long now() { return clock.millis(); }

    LocalDateTime nowLocal() { return LocalDateTime.now(clock.withZone(ZONE)); }

    String nowText() { return nowLocal().format(TIME); }

    /** Parses "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") in the server's zone to epoch millis; null when blank. */
    static Long parseTime(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        if (t.length() == 10) t += " 00:00:00";
        return LocalDateTime.parse(t, TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    int cfgInt(String section, String key, int def) {
        return J.i(J.o(config, section), key, def);
    }

    String newId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- users, sessions, memberships ------------------------------------------------------

    JsonObject user(String userId) { return find("users", "userId", userId); }

    /** All accounts of one person (one per tenant), default account first. */
    List<JsonObject> accountsOf(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (mobile.equals(J.s(u, "mobile"))) {
                if (J.b(u, "defaultAccount")) out.add(0, u); else out.add(u);
            }
        }
        return out;
    }

    Session newSession(JsonObject user) {
        long ttl = cfgInt("session", "ttlHours", 168) * 3600_000L;
        Session s = new Session(newId(16), J.s(user, "userId"), J.s(user, "mobile"), now() + ttl);
        sessions.put(s.token, s);
        return s;
    }

    /** The live session for a token, or null (unknown, logged out or expired). */
    Session session(String token) {
        if (token == null || token.isBlank()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt <= now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    /** The user's bound membership in a store (bindStatus 1), or null. */
    JsonObject membership(String userId, String storeId) {
        for (JsonObject m : table("memberships")) {
            if (J.s(m, "userId", "").equals(userId) && J.s(m, "storeId", "").equals(storeId) && J.i(m, "bindStatus", 0) == 1) return m;
        }
        return null;
    }

    /** The stores the user is bound to (bindStatus 1), in membership order. */
    List<JsonObject> boundStores(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : table("memberships")) {
            if (!J.s(m, "userId", "").equals(userId) || J.i(m, "bindStatus", 0) != 1) continue;
            JsonObject store = find("stores", "storeId", J.s(m, "storeId"));
            if (store != null) out.add(store);
        }
        return out;
    }

    /** Membership or ApiError 403 (unknown store: 404). */
    JsonObject requireMember(String userId, String storeId) {
        if (storeId == null || storeId.isBlank()) throw ApiError.bad("缺少门店编号");
        if (find("stores", "storeId", storeId) == null) throw ApiError.notFound("门店不存在");
        JsonObject m = membership(userId, storeId);
        if (m == null) throw ApiError.forbidden("您不是该门店的成员");
        return m;
    }

    // ---- SMS outbox ---------------------------------------------------------------------------

    String lastCode(String mobile) {
        Deque<String> d = outbox.get(mobile);
        return d == null ? null : d.peekLast();
    }

    void sendCode(String mobile, String code) {
        outbox.computeIfAbsent(mobile, k -> new ArrayDeque<>()).addLast(code);
        System.out.println("[stub-server] SMS to " + mobile + ": verification code " + code);
    }
}
