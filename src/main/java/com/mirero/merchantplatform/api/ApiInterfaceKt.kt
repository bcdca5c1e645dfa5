/*
 * Lazily builds Retrofit services for one base URL: the shared instance adds Gson conversion and
 * hands a HeaderInterceptor to getOkHttpClient, while SimpleApi uses a plain OkHttpClient and no
 * converter.
 */
package com.mirero.merchantplatform.api

import com.telvavio.lib_base.http.getOkHttpClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl("https://portal.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient(HeaderInterceptor(), "10.1.123.198", 8888))
        .build()
}

val Api: ApiInterface by lazy {
    retrofit.create(ApiInterface::class.java)
}

/**
 * 用这个API的,注意，不会isSuccess，不会CommonService.getInstance().execute,
 */
val SimpleApi: ApiInterface by lazy {
    // With no converter factory, calls through this instance can only declare response types
    // Retrofit converts by itself, such as ResponseBody.
    Retrofit.Builder()
        .baseUrl("https://portal.example/api/")
        .client(OkHttpClient.Builder().build())
        .build()
        .create(ApiInterface::class.java)
}
