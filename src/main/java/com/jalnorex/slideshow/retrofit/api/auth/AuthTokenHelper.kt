package com.jalnorex.slideshow.retrofit.api.auth

import android.content.Context
import android.content.SharedPreferences
import com.jalnorex.slideshow.features.edit.retrofit.data.LoginData
import com.jalnorex.slideshow.retrofit.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PrefsStore

/**
 * Keeps the backend's access token in the "PREFS" preferences (PREFS_TOKEN, taken at
 * PREFS_TIME_GET_ACCESS_TOKEN1) and takes a new one with the stored password (PREFS_PW) when it is
 * missing, older than 18 hours, or refused.
 */
object AuthTokenHelper {
    private const val MAX_AGE_MS = 18 * 3_600_000L

    /** The preferences last handed in; the interceptor and the authenticator read the token there. */
    @Volatile
    private var store: SharedPreferences? = null

    suspend fun ensureValidToken(androidContext: Context, logTag: String): String? =
        ensureValidToken(androidContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE))

    suspend fun ensureValidToken(prefs: PrefsStore, tag: String): String? = ensureValidToken(prefs.prefs)

    private suspend fun ensureValidToken(prefs: SharedPreferences): String? = withContext(Dispatchers.IO) {
        store = prefs
        val token = prefs.getString("PREFS_TOKEN", "")
        val age = System.currentTimeMillis() - prefs.getLong("PREFS_TIME_GET_ACCESS_TOKEN1", 0L)
        if (!token.isNullOrEmpty() && age in 0 until MAX_AGE_MS) token else takeToken(prefs)
    }

    @JvmStatic
    fun clearToken(prefs: PrefsStore, tag: String) {
        store = prefs.prefs
        prefs.prefs.edit().remove("PREFS_TOKEN").putLong("PREFS_TIME_GET_ACCESS_TOKEN1", 0L).apply()
    }

    @JvmStatic
    fun currentToken(): String? = store?.getString("PREFS_TOKEN", "")?.takeIf { it.isNotEmpty() }

    /**
     * Called when the server refused [refused]: takes a new token, unless another call has already
     * replaced the refused one. Blocking; null when no token can be had.
     */
    @JvmStatic
    @Synchronized
    fun renewToken(refused: String?): String? {
        val prefs = store ?: return null
        val stored = currentToken()
        if (stored != null && stored != refused) return stored
        return takeToken(prefs)
    }

    @Synchronized
    private fun takeToken(prefs: SharedPreferences): String? {
        val password = prefs.getString("PREFS_PW", "") ?: ""
        val response = try {
            NetworkModule.getInstance().getTokenFromSever(LoginData("account@service.example", password)).execute()
        } catch (e: java.io.IOException) {
            return null
        }
        val token = response.body()?.content?.accessToken
        if (!response.isSuccessful || token.isNullOrEmpty()) return null
        prefs.edit().putString("PREFS_TOKEN", token)
            .putLong("PREFS_TIME_GET_ACCESS_TOKEN1", System.currentTimeMillis()).apply()
        return token
    }
}
