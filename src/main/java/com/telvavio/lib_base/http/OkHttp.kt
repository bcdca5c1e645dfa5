package com.telvavio.lib_base.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client with the given interceptors in order.
 */
fun getOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    interceptors.forEach { builder.addInterceptor(it) }
    return builder.build()
}
