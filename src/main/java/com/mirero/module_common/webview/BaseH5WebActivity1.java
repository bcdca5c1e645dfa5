/*
 * Activity that binds an H5WebVm to its layout and, when data setup runs, loads one fixed video
 * address into the layout's webView, then passes the same view and address to
 * SensorsDataAutoTrackHelper.loadUrl2.
 */
package com.mirero.module_common.webview;

import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;
import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_common.webview.vm.H5WebVm;

import com.mirero.module_wicapp.BR;
import app.ui.H5BaseBinding;

public final class BaseH5WebActivity1 extends BaseActivity<H5BaseBinding, H5WebVm> {

    @Override
    public int getVariableId() {
        // BR.vm is the layout variable that receives the H5WebVm.
        return BR.vm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_web1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        WebView webView = getVDB().webView;

        // The address is a literal and the intent is never read, so every launch loads the same
        // content.
        String url = "https://static.media.example/video/ead028607cc641af899e58344788920a.mp4";
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);


    }

}
