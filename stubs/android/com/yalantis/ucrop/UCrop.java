/*
 * Stand-in for uCrop (com.yalantis.ucrop). The release served by Maven Central is built
 * against the old android.support library, and no registry serves an AndroidX build, so
 * this class was written from this project's call sites instead; only the members the app
 * calls.
 *
 * It shows no crop screen and does not crop. start() copies the source image to the
 * destination Uri unchanged, then on the main thread calls the activity's
 * onActivityResult(requestCode, RESULT_OK, data) with data.getData() = the destination Uri.
 * If the copy fails the result is RESULT_CANCELED with no data. The options and aspect ratio
 * are accepted and not used.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class UCrop {
    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        int resultCode;
        Intent data = null;
        try {
            copy(activity, source, destination);
            data = new Intent();
            data.setData(destination);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            resultCode = Activity.RESULT_CANCELED;
        }
        Intent result = data;
        int resultCodeFinal = resultCode;
        new Handler(Looper.getMainLooper()).post(
                () -> deliverResult(activity, requestCode, resultCodeFinal, result));
    }

    private static void copy(Context context, Uri from, Uri to) throws IOException {
        try (InputStream in = open(context, from); OutputStream out = create(context, to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private static OutputStream create(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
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
            throw new IllegalStateException("could not deliver the crop result", e);
        }
    }

    /** Look of the crop screen; the stand-in shows none, so every setting is only accepted. */
    public static class Options {
        public void setAllowedGestures(int scale, int rotate, int aspectRatio) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setActiveControlsWidgetColor(int color) {
        }
    }
}
