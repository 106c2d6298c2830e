package com.jalnorex.slideshow.remote_config

import com.google.gson.Gson
import com.google.gson.JsonParseException
import unnamed.PrefsStore

/**
 * The remote settings of the ways into photo picking (the JSON of config_create_for_you_entries):
 * whether a user who granted only some photos on Android 14 gets the library's limited picking.
 */
data class CreateForYouEntriesConfig(
    val limit_auto_next: Boolean = false,
)

/** The settings stored with the remote config; a missing or unreadable JSON gives the defaults. */
fun createForYouEntriesConfig(prefs: PrefsStore): CreateForYouEntriesConfig =
    try {
        Gson().fromJson(prefs.getString("config_create_for_you_entries"), CreateForYouEntriesConfig::class.java)
            ?: CreateForYouEntriesConfig()
    } catch (e: JsonParseException) {
        CreateForYouEntriesConfig()
    }
