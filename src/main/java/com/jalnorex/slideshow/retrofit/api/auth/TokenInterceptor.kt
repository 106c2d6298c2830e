package com.jalnorex.slideshow.retrofit.api.auth

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored access token as "Bearer <token>" on each call that carries none of its own. */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = AuthTokenHelper.currentToken()
        if (request.header("Authorization") != null || token == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
