/*
 * A WebViewClient that hands every navigation decision to WebNavigator, whose result tells the
 * WebView whether the load was overridden.
 */
package com.mirero.merchantplatform.business.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.common.core.module.web.WebNavigator

class H5WebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView, resourceRequest: WebResourceRequest?): Boolean {
        val navigator=WebNavigator()
        return navigator.handleUrlLoading(webView,resourceRequest)

    }

}
