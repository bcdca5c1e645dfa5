/*
 * Stand-in for the face verification SDK's result listener. No package registry serves the
 * SDK; written from this project's call sites. One method, so Kotlin can pass a lambda.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
