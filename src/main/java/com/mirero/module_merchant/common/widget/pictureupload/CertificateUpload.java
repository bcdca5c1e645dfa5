/*
 * A two-slot certificate picker that inflates a layout with two image views and keeps one
 * PictureUploadModel per slot in data. Tapping an empty slot calls the CameraCallListener with
 * that slot's view id and 1, so the caller can tell the slots apart. The caller then fills the
 * slot with setData1 or setData2 and shows it with loadImage1 or loadImage2, which are separate
 * steps. Once a slot holds data, a tap on it is only reported to analytics.
 */
package com.mirero.module_merchant.common.widget.pictureupload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.mirero.module_merchant.R;

import extensions.ViewExtensions;
import listener.CameraCallListener;
import app.upload.PictureUploadModel;

public class CertificateUpload extends LinearLayout {

    public ImageView imageView1;
    public ImageView imageView2;

    /**
     * Index 0 backs imageView1 and index 1 backs imageView2; a null entry marks that slot as empty
     * and open for capture.
     */
    public PictureUploadModel[] data = new PictureUploadModel[2];

    public Context context;

    public CameraCallListener callCameraListener;



    public CertificateUpload(Context context) {
        super(context);
        init(context);
    }

    public CertificateUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CertificateUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_upload_certificate, this);
        imageView1 = findViewById(R.id.iv_certificate_1);
        imageView1.setOnClickListener(v -> {
            // With no listener set, the tap does nothing beyond tracking; the click is tracked in
            // every case.
            if(data[0] == null) {
                if (callCameraListener != null) callCameraListener.callCamera(R.id.iv_certificate_1, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imageView2 = findViewById(R.id.iv_certificate_2);
        imageView2.setOnClickListener(v -> {
            if(data[1] == null) {
                if (callCameraListener != null) callCameraListener.callCamera(R.id.iv_certificate_2, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCallCameraListener(CameraCallListener callCameraListener) {
        this.callCameraListener = callCameraListener;
    }

    /**
     * Setting null here makes the first slot call the camera listener again on its next tap.
     */
    public void setData1(PictureUploadModel data) {
        this.data[0] = data;
    }

    public void setData2(PictureUploadModel data) {
        this.data[1] = data;
    }

    public void loadImage1(String remotePath){
        ViewExtensions.loadImage(imageView1, remotePath);
    }

    public void loadImage2(String remotePath){
        ViewExtensions.loadImage(imageView2, remotePath);
    }

}
