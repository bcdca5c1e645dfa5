/*
 * Stand-in for TUIKit's IUIKitCallBack. No package registry serves TUIKit; this interface
 * was written from this project's call sites.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
