// Stand-in for the app's server, which can't be had. Small JSON helpers over Gson's tree model.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {
    private J() {}

    /** String value of o[k] (numbers and booleans as text); null when absent or JSON null. */
    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    /** Integer value of o[k] (also from a numeric string); null when absent; ApiError 400 when not a number. */
    static Integer i(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isBlank()) return null;
        try {
            return new java.math.BigDecimal(v.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw ApiError.bad("参数" + k + "格式不正确");
        }
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = i(o, k);
        return v == null ? def : v;
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equalsIgnoreCase(v) || "1".equals(v) || "Y".equals(v);
    }

    static JsonArray a(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The objects of an array (non-objects skipped). */
    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** The elements of an array as strings. */
    static List<String> strs(JsonArray arr) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    /** Builds an object from key/value pairs; null values are left out (Kotlin non-null fields keep their defaults). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        JsonElement e = el(v);
        if (e != null && !e.isJsonNull()) o.add(k, e);
    }

    static JsonElement el(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                JsonElement xe = el(x);
                a.add(xe == null ? JsonNull.INSTANCE : xe);
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject m = new JsonObject();
            for (Map.Entry<?, ?> en : ((Map<?, ?>) v).entrySet()) put(m, String.valueOf(en.getKey()), en.getValue());
            return m;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies only the named fields of src (those present and not null) into a new object: the app's bean field names. */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject out = new JsonObject();
        if (src == null) return out;
        for (String f : fields) {
            JsonElement e = src.get(f);
            if (e != null && !e.isJsonNull()) out.add(f, e.deepCopy());
        }
        return out;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Whether arr holds value (compared as strings). */
    static boolean has(JsonArray arr, String value) {
        if (value == null) return false;
        for (JsonElement e : arr) if (!e.isJsonNull() && value.equals(e.getAsString())) return true;
        return false;
    }
}
