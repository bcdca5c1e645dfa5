/*
 * Shows a dialog whose image is a QR code rendered from a text string with HMS Scan Kit. The
 * constructor stores the string. initData turns it into a bitmap and places the bitmap in the
 * qrCodeImage view.
 */
package com.mirero.merchantplatform.business.mine.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;

import common.merchant.platform.databinding.DialogQrCodeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeDialog extends BaseDialog<DialogQrCodeBinding> {
    private Context context;
    private String content;

    @Override
    public int getLayoutId() {
        return 2131492974;
    }

    @Override
    public void initData() {
        try {
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().create();
            // Width and height both come from getDp(250), so the image is square. content is
            // non-null here, because both the constructor and setContent reject null.
            Bitmap bitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, BaseBindingAdapterKt.getDp(250), BaseBindingAdapterKt.getDp(250), options);
            getVDB().qrCodeImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            // buildBitmap declares a checked exception; pass it on unchanged
            throw QRCodeDialog.<RuntimeException>sneakyThrow(e);
        }
    }

    public final Context getC() {
        return this.context;
    }

    public final void setC(final Context context) {
        this.context = context;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Only stores the new text. The bitmap is built in initData, so calling this alone does not
     * change an image that has already been set.
     */
    public final void setContent(final String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public QRCodeDialog(final Context context, final String content) {
        super(context);
        Intrinsics.checkNotNullParameter(content, "content");
        // Only content is null-checked; context has no check and is also handed to the base
        // dialog.
        this.context = context;
        this.content = content;
    }

    /**
     * T is erased, so the cast does nothing at runtime and the original checked exception escapes
     * unwrapped. The RuntimeException return type only lets callers write throw; the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
