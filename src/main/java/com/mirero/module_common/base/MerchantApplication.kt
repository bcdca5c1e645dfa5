package com.mirero.module_common.base

import android.app.Application
import android.content.Context

/**
 * Base Application of the app's modules: keeps the application context for the caches, helpers
 * and view models that have no Context of their own.
 */
open class MerchantApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        @JvmStatic
        lateinit var appContext: Context
            private set
    }
}
