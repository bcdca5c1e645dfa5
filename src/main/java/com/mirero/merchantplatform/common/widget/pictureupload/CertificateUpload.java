/*
 * Holds a front and a back image slot: tapping a slot asks the CameraCallListener for one picture,
 * tagged with that image's view id, but only while the matching dataItems entry is still null.
 * Callers fill a slot with setData1 or setData2 once a picture exists and show it with
 * loadFrontImage or loadBackImage; the static setters forward a URL to those same loaders.
 */
package com.mirero.merchantplatform.common.widget.pictureupload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;

import lib.merchant.app.common.widget.picture.PictureItem;
import lib.merchant.app.common.widget.picture.callback.CameraCallListener;

public class CertificateUpload extends LinearLayout {
    public ImageView frontImage;
    public ImageView backImage;
    public Context context;
    /**
     * Index 0 belongs to the front image and index 1 to the back; each constructor allocates both
     * slots before the click handlers can read them.
     */
    public PictureItem[] dataItems;

    public CameraCallListener callCameraListener;
    public CertificateUpload(Context context) {
        super(context);
        dataItems = new PictureItem[2];
        initView(context);
    }

    public CertificateUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        dataItems = new PictureItem[2];
        initView(context);
    }

    public CertificateUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataItems = new PictureItem[2];
        initView(context);
    }

    public static void setFrontImage(CertificateUpload upload, String url) {
        upload.loadFrontImage(url);
    }

    public static void setBackImage(CertificateUpload upload, String url) {
        upload.loadBackImage(url);
    }

    public final void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.certificate_upload, this);

        frontImage = findViewById(R.id.img_front);
        frontImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A filled slot ignores taps, so setting it back to null is what lets that side be
                // taken again; with no listener set nothing is requested.
                if (dataItems[0]==null&&callCameraListener!=null){
                    callCameraListener.onCallCamera(R.id.img_front,1);
                }
                // The tracking call runs on every tap, whether or not the camera was requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dataItems[1]==null&&callCameraListener!=null){
                    callCameraListener.onCallCamera(R.id.img_back,1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void loadFrontImage(String url){
        BaseBindingAdapterKt.loadUrl(frontImage,url);

    }
    public void loadBackImage(String url){
        BaseBindingAdapterKt.loadUrl(backImage,url);
    }

    public void setCallCameraListener(CameraCallListener listener){
        callCameraListener = listener;
    }

    /**
     * Only records the item; what the image view shows is driven separately by the load methods.
     */
    public void setData1(PictureItem item){
        dataItems[0] = item;
    }
    public void setData2(PictureItem item){
        dataItems[1] = item;
    }



}
