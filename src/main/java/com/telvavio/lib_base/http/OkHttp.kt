package com.telvavio.lib_base.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client with the given interceptors in order. proxyPort is a packet-capture
 * proxy on this device, used only where the setting "merchant.debug.proxy" is true.
 */
fun getOkHttpClient(interceptors: List<Interceptor>, proxyPort: Int): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    interceptors.forEach { builder.addInterceptor(it) }
    if (System.getProperty("merchant.debug.proxy") == "true") {
        builder.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", proxyPort)))
    }
    return builder.build()
}
