/*
 * Stand-in for RichAuth's PreLoginCallback. No package registry serves RichAuth; written
 * from this project's call sites.
 */
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
