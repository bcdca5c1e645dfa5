/*
 * Bottom dialog that downloads an image from a URL and shows a spinner while it loads. It then
 * offers to save the image, optionally preview it full size, and act on a QR code decoded from it.
 * The load callback in initData is the only writer of the bitmap and qrCode fields, and the click
 * listeners read them. Saving before the load finishes therefore does nothing, and recognition
 * uses whatever qrCode holds at click time. Each button handler reports the click to the analytics
 * helper after its own action.
 */
package com.mirero.merchantplatform.business.webview.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.telvavio.lib_base.dialog.BaseBottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.shared.core.common.navigation.LoginNavigator;
import app.shared.core.common.utils.BitmapHelper;
import app.shared.core.common.utils.QrCodeUtils;
import app.shared.core.databinding.DialogH5ImageBinding;
import app.shared.core.feature.browser.image.ImageSaver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class H5ImageDialog extends BaseBottomDialog<DialogH5ImageBinding> {

    /**
     * Null until the image loads; the save handler checks for null before saving.
     */
    private Bitmap bitmap;
    private final Context c;
    private final String imageUrl;
    private final boolean showLook;
    /**
     * Starts empty and is then replaced by the result of QrCodeUtils.decode; the callback treats a
     * null or empty result as no code found.
     */
    private String qrCode;

    /**
     * Passes showLook as false, so the view-image button is hidden once the image loads.
     */
    public H5ImageDialog(Context c, String imageUrl) {
        this(c, imageUrl, false);
    }


    public H5ImageDialog(Context c, String imageUrl, boolean showLook) {
        super(c);
        this.c = c;
        this.imageUrl = imageUrl;
        this.showLook = showLook;
        qrCode = "";
    }


    @Override 
    public int getLayoutId() {
        return 2131492970;
    }

    @Override 
    public void initData() {

        getVDB().loading.setVisibility(View.VISIBLE);

        // BitmapHelper takes a Kotlin Function1. The generic invoke casts its argument to Bitmap,
        // forwards it to the typed overload and returns Unit, as Kotlin requires.
        BitmapHelper.loadBitmap(imageUrl, c, new Function1() {
            @Override 
            public Object invoke(Object o) {
                invoke((Bitmap) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Bitmap it) {
                getVDB().saveImage.setVisibility(View.VISIBLE);
                if (showLook) {
                    getVDB().viewImage.setVisibility(View.VISIBLE);
                } else {
                    getVDB().viewImage.setVisibility(View.GONE);
                }
                getVDB().loading.setVisibility(View.GONE);
                setBitmap(it);
                // Decoding runs inside the load callback, so the recognize button's visibility is
                // only decided once a bitmap is available.
                setQrCode(QrCodeUtils.decode(it, getC()));
                // Only offer recognition when a QR code was found in the image
                String qrCode = getQrCode();
                if (qrCode == null || qrCode.length() == 0) {
                    getVDB().recognizeQrCode.setVisibility(View.GONE);
                } else {
                    getVDB().recognizeQrCode.setVisibility(View.VISIBLE);
                }
            }
        });

        getVDB().recognizeQrCode.setOnClickListener(view -> {
                LoginNavigator.handleScanResult(getC(), getQrCode(), 0, null, 12, null);
                dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        getVDB().cancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getVDB().saveImage.setOnClickListener(view -> {
                Bitmap currentBitmap = getBitmap();
                if (currentBitmap != null) {
                    BitmapHelper.saveToAlbum(getC(), currentBitmap);
                }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getVDB().viewImage.setOnClickListener(view -> {
            ImageSaver.preview(getContext(), imageUrl, true);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Context getC() {
        return this.c;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
