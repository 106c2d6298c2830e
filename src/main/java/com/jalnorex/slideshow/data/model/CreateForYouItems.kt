package com.jalnorex.slideshow.data.model

import com.google.gson.Gson
import unnamed.PrefsStore

/** The "create for you" suggestions last built from the user's photos, kept in the preferences as JSON. */
fun saveCreateForYouItems(prefs: PrefsStore, items: List<CreateForYouItem>) {
    prefs.putString("PREFS_CREATE_FOR_YOU_ITEMS", Gson().toJson(items))
}
