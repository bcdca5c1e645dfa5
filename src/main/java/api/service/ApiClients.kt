package api.service

import com.telvavio.lib_base.http.getOkHttpClient
import api.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once on first use, and Api shares this instance.
 */
val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl("https://mp.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient(arrayListOf(ResponseInterceptor(), HeaderInterceptor()), 8888))
        .build()
}

val Api: ApiService by lazy {
    retrofit.create(ApiService::class.java)
}

// 不带拦截器和转换器的简易客户端
val SimpleApi: ApiService by lazy {
    // HeaderInterceptor and ResponseInterceptor are not attached, so these calls send no common
    // headers and skip the body checks.
    Retrofit.Builder()
        .baseUrl("https://mp.example/api/")
        .client(OkHttpClient.Builder().build())
        .build()
        .create(ApiService::class.java)
}
