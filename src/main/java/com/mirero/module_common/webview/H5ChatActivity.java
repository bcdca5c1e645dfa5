/*
 * Chat variant of H5WebActivity that sets IMManager's in-background flag to true after the
 * parent's data setup and back to false after destroy, calls
 * ChatNotificationHelper.cancelAllNotifications on every resume, and passes each newly delivered
 * intent to loadIntentUrl.
 */
package com.mirero.module_common.webview;

import android.content.Intent;
import android.os.Bundle;

import app.files.ChatNotificationHelper;
import app.im.IMManager;
import logging.Logger;

public final class H5ChatActivity extends H5WebActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.info("H5Interface==H5ChatActivity=initData");
        super.initData(savedInstanceState);
        IMManager.INSTANCE.setInBackground(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IMManager.INSTANCE.setInBackground(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatNotificationHelper.cancelAllNotifications(this);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Logger.info("H5Interface==H5ChatActivity==onNewIntent");
        loadIntentUrl(newIntent);
    }

}
