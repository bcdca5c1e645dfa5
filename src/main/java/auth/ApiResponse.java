/*
 * Holds one HTTP reply: its status code, header map and body text.
 */
package auth;

import java.util.Map;

public class ApiResponse {
    public int code;
    public String body;
    public Map headers;

    public ApiResponse(int code, Map headers, String body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
