/*
 * Hosts a FlutterBoost page, logging its id, URL parameters and URL on creation and making the
 * status bar transparent after each resume. On every resume it pushes host addresses to Flutter
 * through two bridge channels, each only when the bridge currently holds that channel.
 */
package com.mirero.module_common.util.flutterutil;

import android.graphics.Color;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import app.flutter.bridge.FlutterBridge;

import callback.ResultCallback;

import logging.Logger;

public final class MainFlutterBoostActivity extends FlutterBoostActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("=MainFlutterBoostActivity===1==>" + getUniqueId());
        Logger.log("=MainFlutterBoostActivity===2==>" + getUrlParams());
        Logger.log("=MainFlutterBoostActivity===3==>" + getUrl());
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Applied after super.onPostResume, so it is the last status bar color set in this method.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        ResultCallback<Object> hostChannel = FlutterBridge.getChannelApiHostChannel();
        // A null channel means nothing is sent this time; the next resume tries again.
        if (hostChannel != null) {
            String hostUrl;
            hostUrl = "https://api.example/api";
            hostChannel.onResult(hostUrl);
        }
        ResultCallback<Object> sgysHostChannel = FlutterBridge.getSgysHostChannel();
        if (sgysHostChannel != null) {
            sgysHostChannel.onResult(FlutterBridge.getSgysHost());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
