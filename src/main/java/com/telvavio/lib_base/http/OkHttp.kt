package com.telvavio.lib_base.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client with the given interceptors in order. The caller's proxyPort names a
 * packet-capture proxy; this client uses none.
 */
fun getOkHttpClient(interceptors: List<Interceptor>, proxyPort: Int): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    interceptors.forEach { builder.addInterceptor(it) }
    return builder.build()
}
