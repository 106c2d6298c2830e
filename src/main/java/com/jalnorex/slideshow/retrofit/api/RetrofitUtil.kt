package com.jalnorex.slideshow.retrofit.api

import com.jalnorex.slideshow.retrofit.api.auth.TokenAuthenticator
import com.jalnorex.slideshow.retrofit.api.auth.TokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit instances of the app's backend. Every server address of the app comes from one
 * setting, the system property "server.url" (this machine by default).
 */
object RetrofitUtil {
    @JvmStatic
    fun baseUrl(): String = System.getProperty("server.url", "http://127.0.0.1:8088/")

    /** The error codes that the generation endpoints answer with. */
    val QUOTA_EXCEEDED = "QUOTA_EXCEEDED"
    val VALIDATION_FAILED = "VALIDATION_FAILED"
    val SERVER_ERROR = "SERVER_ERROR"
    val PURCHASE_TOKEN_VALIDATION_FAILED = "PURCHASE_TOKEN_VALIDATION_FAILED"
    val REQUEST_IN_PROGRESS = "REQUEST_IN_PROGRESS"

    private var instance: Retrofit? = null
    private var uploadInstance: Retrofit? = null

    /** Answers the same instance until the setting changes. */
    @JvmStatic
    @Synchronized
    fun getInstance(): Retrofit {
        val current = instance
        if (current != null && current.baseUrl().toString() == baseUrl()) return current
        return build(30L).also { instance = it }
    }

    /** For multipart uploads: longer write and read timeouts. */
    @JvmStatic
    @Synchronized
    fun getUploadInstance(): Retrofit {
        val current = uploadInstance
        if (current != null && current.baseUrl().toString() == baseUrl()) return current
        return build(120L).also { uploadInstance = it }
    }

    private fun build(timeoutSeconds: Long): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .authenticator(TokenAuthenticator())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers reach the caller on the main thread, as on the device.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build()
    }
}
