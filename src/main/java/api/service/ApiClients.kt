package api.service

import com.telvavio.lib_base.http.getOkHttpClient
import api.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The setting "merchant.server" (a system property such as http://127.0.0.1:8089) sends every
 * call to that server, keeping path and query; without it the hosts in ApiService stand.
 */
val ServerSetting = Interceptor { chain ->
    val request = chain.request()
    val server = System.getProperty("merchant.server")?.toHttpUrlOrNull()
        ?: return@Interceptor chain.proceed(request)
    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    chain.proceed(request.newBuilder().url(url).build())
}

/**
 * Built once on first use, and Api shares this instance.
 */
val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl("https://mp.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(getOkHttpClient(arrayListOf(ServerSetting, ResponseInterceptor(), HeaderInterceptor()), 8888))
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
        .client(OkHttpClient.Builder().addInterceptor(ServerSetting).build())
        .build()
        .create(ApiService::class.java)
}
