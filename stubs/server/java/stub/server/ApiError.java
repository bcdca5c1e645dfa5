// Stand-in for the app's server, which can't be had. A business error: answered with the envelope
// {"status": <status>, "message": <message>} on HTTP 200 (the app treats any status other than 200 as an error),
// except 401 ("login expired"), which is also sent as HTTP 401.
package stub.server;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiError bad(String message) { return new ApiError(400, message); }
    static ApiError unauthorized() { return new ApiError(401, "登录已失效，请重新登录"); }
    static ApiError forbidden(String message) { return new ApiError(403, message); }
    static ApiError notFound(String message) { return new ApiError(404, message); }
    static ApiError conflict(String message) { return new ApiError(409, message); }
    static ApiError tooMany(String message) { return new ApiError(429, message); }
}
