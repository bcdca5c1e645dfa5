/*
 * Stand-in for TPNS (Tencent Push Notification Service, com.tencent.android.tpush), which
 * no package registry serves. Written from this project's call sites.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
