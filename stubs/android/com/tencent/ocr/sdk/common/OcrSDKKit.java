/*
 * Stand-in for the Tencent Cloud OCR SDK's OcrSDKKit. No package registry serves the SDK;
 * this class was written from this project's call sites.
 *
 * It opens no camera and recognises nothing. startProcessOcrResultEntity hands back, on
 * the main thread, the result a host or test has set for that OcrType with setResult
 * (through onProcessSucceed, with the base64 image given there, or "" if none). If no
 * result of the asked-for class was set, it calls onProcessFailed with code ERROR_NO_RESULT.
 * Results stay set until clearResults.
 */
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.Map;

public final class OcrSDKKit {
    /** Error code passed to onProcessFailed when no result was set. */
    public static final String ERROR_NO_RESULT = "OcrSdkStandIn.NoResult";

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    private final Map<OcrType, Object> results = new EnumMap<>(OcrType.class);
    private final Map<OcrType, String> images = new EnumMap<>(OcrType.class);

    private OcrSDKKit() {
    }

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
    }

    public <T> void startProcessOcrResultEntity(Activity activity, OcrType ocrType,
            CustomConfigUi configUi, Class<T> resultClass, ISdkOcrEntityResultListener<T> listener) {
        Object result;
        String image;
        synchronized (this) {
            result = results.get(ocrType);
            image = images.get(ocrType);
        }
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (result != null && resultClass != null && resultClass.isInstance(result)) {
            T typed = resultClass.cast(result);
            String base64 = image == null ? "" : image;
            main.post(() -> listener.onProcessSucceed(typed, base64));
        } else {
            main.post(() -> listener.onProcessFailed(ERROR_NO_RESULT,
                    "OCR is not available: no result was set for " + ocrType, ""));
        }
    }

    /** Stand-in only: the result (and base64 JPEG, may be null) the next scans of this type return. */
    public synchronized void setResult(OcrType ocrType, Object result, String base64Image) {
        results.put(ocrType, result);
        images.put(ocrType, base64Image);
    }

    /** Stand-in only: forgets every result set with setResult. */
    public synchronized void clearResults() {
        results.clear();
        images.clear();
    }
}
