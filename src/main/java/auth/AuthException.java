/*
 * Wraps a lower-level failure as an authorization error of this package.
 */
package auth;

public class AuthException extends AuthBaseException {
    public AuthException(Throwable cause) {
        super(cause);
    }
}
