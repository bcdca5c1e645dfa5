/*
 * Runs a request with extra headers, returning Apache HttpResponse.
 */
package auth;

import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpExecutor {
    HttpResponse execute(HttpRequest httpRequest, Map headers);
}
