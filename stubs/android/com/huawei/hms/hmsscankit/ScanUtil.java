/*
 * Stand-in for HMS ScanKit's ScanUtil. No package registry serves ScanKit (Huawei's own
 * repository only); this class was written from this project's call sites and has only the
 * members the app calls.
 *
 * There is no camera and no decoder:
 * - startScan returns the code the host put on the scanning activity's intent as the string
 *   extra EXTRA_STAND_IN_CODE. On the main thread it calls that activity's
 *   onActivityResult(requestCode, RESULT_OK, data), with data holding an HmsScan of that
 *   code under RESULT ("SCAN_RESULT") and 0 under RESULT_CODE ("SCAN_RESULT_CODE"), the keys
 *   the app reads. Without the extra the result is RESULT_CANCELED with no data.
 * - decodeWithBitmap finds nothing and returns an empty array.
 * - buildBitmap returns a plain white bitmap of the asked-for size, not a QR code.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.reflect.Method;

public final class ScanUtil {
    /** Keys of the result intent (the ones the app reads). */
    public static final String RESULT = "SCAN_RESULT";
    public static final String RESULT_CODE = "SCAN_RESULT_CODE";

    /** Stand-in only: string extra of the scanning activity's intent holding the code to return. */
    public static final String EXTRA_STAND_IN_CODE = "hms.scankit.standin.CODE";

    public static final int SUCCESS = 0;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent source = activity.getIntent();
        String code = source == null ? null : source.getStringExtra(EXTRA_STAND_IN_CODE);
        Intent data = null;
        int resultCode = Activity.RESULT_CANCELED;
        if (code != null) {
            data = new Intent();
            data.putExtra(RESULT, new HmsScan(code, code));
            data.putExtra(RESULT_CODE, SUCCESS);
            resultCode = Activity.RESULT_OK;
        }
        Intent result = data;
        int resultCodeFinal = resultCode;
        new Handler(Looper.getMainLooper()).post(
                () -> deliverResult(activity, requestCode, resultCodeFinal, result));
        return SUCCESS;
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height,
            HmsBuildBitmapOption options) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("content must not be empty and the size must be positive");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    /** Activity.onActivityResult is protected, so it is called through reflection. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not deliver the scan result", e);
        }
    }
}
