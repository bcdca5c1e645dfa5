/*
 * Stand-in for RichAuth's TokenCallback. No package registry serves RichAuth; written from
 * this project's call sites.
 */
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);

    void onOtherLoginWayResult();

    void onBackPressedListener();
}
