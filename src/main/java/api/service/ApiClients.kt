package api.service

import com.telvavio.lib_base.http.getOkHttpClient
import tg.y_2
import zf.z_2

/**
 * Built once on first use, and Api shares this instance.
 */
val retrofit: y_2 by lazy {
    y_2.b_2()
        .b("https://mp.example/api/")
        .a(ug.a_2.f())
        .f(getOkHttpClient(arrayListOf(ResponseInterceptor(), HeaderInterceptor()), 8888))
        .d()
}

val Api: ApiService by lazy {
    retrofit.b(ApiService::class.java)
}

// 不带拦截器和转换器的简易客户端
val SimpleApi: ApiService by lazy {
    // HeaderInterceptor and ResponseInterceptor are not attached, so these calls send no common
    // headers and skip the body checks.
    y_2.b_2()
        .b("https://mp.example/api/")
        .f(z_2.a_2().b())
        .d()
        .b(ApiService::class.java)
}
