/*
 * Stand-in for the Tencent Cloud OCR SDK's ISdkOcrEntityResultListener. No package registry
 * serves the SDK; written from this project's call sites.
 */
package com.tencent.ocr.sdk.common;

public interface ISdkOcrEntityResultListener<T> {
    void onProcessSucceed(T result, String base64Image);

    void onProcessFailed(String errorCode, String message, String requestId);
}
