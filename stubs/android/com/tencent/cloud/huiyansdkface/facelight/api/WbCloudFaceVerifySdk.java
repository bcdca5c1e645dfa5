/*
 * Stand-in for Tencent Cloud's face verification SDK (com.tencent.cloud.huiyansdkface),
 * which no package registry serves (it ships as a local AAR). Written from this project's
 * call sites; only the members the app calls.
 *
 * The SDK is not available here: initSdk always calls onLoginFailed on the main thread with
 * a WbFaceError whose domain is ERROR_DOMAIN and whose description says so. If
 * startWbFaceVerifySdk is called anyway, it reports a failed result with the same error.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public final class WbCloudFaceVerifySdk {
    /** Domain of the error the stand-in reports. */
    public static final String ERROR_DOMAIN = "FaceVerifyStandIn";
    public static final String ERROR_DESC = "face verification SDK is not available";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoginFailed(unavailable()));
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(new WbFaceVerifyResult(false, unavailable())));
    }

    public void release() {
    }

    private static WbFaceError unavailable() {
        return new WbFaceError(ERROR_DOMAIN, ERROR_DESC);
    }

    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
