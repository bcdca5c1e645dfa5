/*
 * Sets up app-wide services when the process starts. Activity tracking starts in every process,
 * while the Flutter bridge, third-party SDKs, route table and IM start only in the process named
 * after the package.
 */
package com.mirero.merchantplatform

import app.files.ActivityTracker
import app.files.AppUtils
import app.files.ThirdPartySdkInitializer
import app.flutter.bridge.FlutterBridge
import app.im.IMManager
import app.route2.RouteRegistry
import com.mirero.module_common.base.MerchantApplication
import logging.Logger

class MyApp : MerchantApplication() {

    override fun onCreate() {
        super.onCreate()
        ActivityTracker.init(this)

        Logger.log("MyApp==getCurrentProcessName=====${AppUtils.getProcessName(this)}")
        // Android creates the Application in every process of the app, so this check keeps the
        // heavy setup in the main process only.
        if ("com.mirero.merchantplatform" == AppUtils.getProcessName(this)) {
            Logger.log("MyApp======>init")
            FlutterBridge.init(this)
            ThirdPartySdkInitializer.initThirdPartySdks(this)
            RouteRegistry.registerRoutes()
            IMManager.init(this)
        }

    }


}
