/*
 * Single-method callback that receives a token string when a login succeeds.
 */
package com.mirero.module_common.base;

public interface OnLoginSuccessListener {

    void onLoginSuccess(String token);
}
