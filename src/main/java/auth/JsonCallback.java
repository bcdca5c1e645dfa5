/*
 * Receives two strings, request parameters and a parsed JSON reply.
 */
package auth;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(String first, String second, AuthParams authParams, JSONObject json);
}
