package com.jalnorex.slideshow.data.model

import android.content.Context
import unnamed.PrefsStore

/** The ids of the "create for you" suggestions already rendered into a video, kept in the preferences. */
private const val KEY_RENDERED_IDS = "PREFS_CREATE_FOR_YOU_RENDERED_IDS"

fun renderedCreateForYouIds(prefs: PrefsStore): Set<String> =
    prefs.readString(KEY_RENDERED_IDS).split('|').filter { it.isNotEmpty() }.toSet()

fun markCreateForYouRendered(context: Context, id: String) {
    val prefs = PrefsStore(context)
    prefs.putString(KEY_RENDERED_IDS, (renderedCreateForYouIds(prefs) + id).joinToString("|"))
}

/** The suggestions not rendered yet come first; each group keeps its order. */
fun unrenderedCreateForYouFirst(prefs: PrefsStore, items: List<CreateForYouItem>): List<CreateForYouItem> {
    val rendered = renderedCreateForYouIds(prefs)
    val (done, fresh) = items.partition { it.id in rendered }
    return fresh + done
}
