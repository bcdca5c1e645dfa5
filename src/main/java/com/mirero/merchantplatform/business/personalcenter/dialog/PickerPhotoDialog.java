/*
 * Shows a bottom sheet with three choices (take a photo, pick from the album, or cancel) and hands
 * the picked result to a callback given at construction. The camera and album buttons pass the
 * stored context and callback to PhotoPickerHelper and then dismiss the sheet, while cancel only
 * cancels it. Both fields are read at click time, so the setters still take effect after initData
 * has wired the listeners.
 */
package com.mirero.merchantplatform.business.personalcenter.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.telvavio.lib_base.dialog.BaseBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.merchantplatform.R;

import app.merchant.core.common.util.picker.PhotoPickerHelper;
import app.merchant.core.databinding.PickPhotoDialogLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/*
 *Description 相册选择弹窗
 */
public final class PickerPhotoDialog extends BaseBottomDialog<PickPhotoDialogLayoutBinding> {
    private Context hostContext;

    /**
     * Receives the picked Uri and LocalMedia lists; this class never calls it and only forwards it
     * to PhotoPickerHelper.
     */
    private Function2<? super List<? extends Uri>, ? super List<? extends LocalMedia>, Unit> resultCallBack;

    public PickerPhotoDialog(Context c, Function2<? super List<? extends Uri>, ? super List<? extends LocalMedia>, Unit> resultCallBack) {
        super(c);
        this.resultCallBack = resultCallBack;
        this.hostContext = c;
    }

    public final Context getC() {
        return this.hostContext;
    }

    public final Function2<List<? extends Uri>, List<? extends LocalMedia>, Unit> getResultCallBack() {
        // The cast through the raw Function2 only drops the wildcard bounds; it is unchecked and
        // returns the same callback object.
        return (Function2<List<? extends Uri>, List<? extends LocalMedia>, Unit>) (Function2) this.resultCallBack;
    }

    @Override
    public void initData() {
        // With cancelable off, back press and outside touch do not close the sheet, so only the
        // three buttons end it.
        setCancelable(false);

        ((PickPhotoDialogLayoutBinding) getVDB()).takePhotoView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The camera is started with the host context, not the dialog, and before the
                // sheet is dismissed.
                PhotoPickerHelper.openCamera(PickerPhotoDialog.this.hostContext, PickerPhotoDialog.this.resultCallBack);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((PickPhotoDialogLayoutBinding) getVDB()).albumView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                PhotoPickerHelper.openAlbum(PickerPhotoDialog.this.hostContext, 1, PickerPhotoDialog.this.resultCallBack);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((PickPhotoDialogLayoutBinding) getVDB()).cancelView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // cancel() rather than dismiss() fires any cancel listener, which the camera and
                // album paths never trigger.
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void setC(Context context) {
        this.hostContext = context;
    }

    public final void setResultCallBack(Function2<? super List<? extends Uri>, ? super List<? extends LocalMedia>, Unit> resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pick_photo_dialog_layout;
    }
}
