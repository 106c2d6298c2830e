package com.jalnorex.slideshow.retrofit.api.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** On a 401, takes a new token and sends the call once more with it; the login call itself is not retried. */
class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        if (response.priorResponse != null || request.url.encodedPath.endsWith("/login")) return null
        val refused = request.header("Authorization")?.removePrefix("Bearer ")
        val token = AuthTokenHelper.renewToken(refused) ?: return null
        return request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
