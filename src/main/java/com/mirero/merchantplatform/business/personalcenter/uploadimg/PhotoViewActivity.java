/*
 * Shows one image, named by the imageUrl extra, full screen in a PhotoView. When the showSave
 * extra is true, a long press opens an H5ImageDialog for the same URL; otherwise no long-press
 * listener is set.
 */
package com.mirero.merchantplatform.business.personalcenter.uploadimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.photoview.PhotoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;
import com.mirero.merchantplatform.business.webview.dialog.H5ImageDialog;

public final class PhotoViewActivity extends Activity {
    /**
     * Builds the dialog from the pressed view's context and returns false, so the long press is
     * reported as not consumed.
     */
    public static final boolean showImageDialog(String str, View view) {
        Context context = view.getContext();
        new H5ImageDialog(context, str).show();
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, which is why these window calls
        // lead.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView((int) R.layout.activity_photo_view);
        final String stringExtra = getIntent().getStringExtra("imageUrl");
        boolean showSave = false;
        if (getIntent().getBooleanExtra("showSave", false)) {
            showSave = true;
        }
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        BaseBindingAdapterKt.loadUrl(photoView, stringExtra);
        if (showSave) {
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                public final boolean onLongClick(View view) {
                    return PhotoViewActivity.showImageDialog(stringExtra, view);
                }
            });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Only the tracking helper sees the new intent; getIntent() still returns the first one
        // and the image is not reloaded.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
