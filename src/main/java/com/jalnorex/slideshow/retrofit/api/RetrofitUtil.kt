package com.jalnorex.slideshow.retrofit.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit instance of the app's backend. Every server address of the app comes from one
 * setting, the system property "server.url" (this machine by default).
 */
object RetrofitUtil {
    @JvmStatic
    fun baseUrl(): String = System.getProperty("server.url", "http://127.0.0.1:8088/")

    @JvmStatic
    fun getInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
