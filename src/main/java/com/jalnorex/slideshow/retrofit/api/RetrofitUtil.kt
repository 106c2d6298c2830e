package com.jalnorex.slideshow.retrofit.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the maker's server. Its address is the one setting "slideshow.server.url"
 * (a system property), which points at the stand-in server on this machine.
 */
object RetrofitUtil {
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("slideshow.server.url", "http://127.0.0.1:8080/")

    @JvmStatic
    fun getInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
