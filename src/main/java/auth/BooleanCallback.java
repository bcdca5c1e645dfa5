/*
 * Receives a single yes-or-no outcome from an asynchronous check.
 */
package auth;

public interface BooleanCallback {
    void onCheckResult(boolean result);
}
