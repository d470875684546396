/*
 * Holds the one Retrofit that init builds: the given interceptor in an OkHttp client with
 * 60-second connect, read and write timeouts, plus Gson conversion. getService makes the service
 * proxies from it. init must run before any getService, because reading the lateinit retrofit
 * earlier throws.
 */
package com.alveria.lib_common.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services on the base URL and token interceptor that the application hands
 * to init once at start.
 */
class RetrofitManager private constructor() {

    private lateinit var retrofit: Retrofit

    fun init(baseUrl: String, interceptor: Interceptor) {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object {
        // The JvmName stops the property's Java getter from clashing with getInstance() below.
        @get:JvmName("instance")
        val instance = RetrofitManager()

        fun getInstance() = instance
    }
}
