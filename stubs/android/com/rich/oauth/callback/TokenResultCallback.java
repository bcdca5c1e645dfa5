/*
 * Stand-in for RichAuth's TokenResultCallback. No package registry serves RichAuth; written
 * from this project's call sites.
 */
package com.rich.oauth.callback;

public interface TokenResultCallback {
    void getTokenSuccess(String token);

    void getTokenFailure(String message);
}
