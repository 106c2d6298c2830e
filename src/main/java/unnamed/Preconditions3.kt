/*
 * Small helpers for argument checks, for AIResultMeta history lists keyed by path, and for one
 * string write to the lib_widget_prefs SharedPreferences file. The list helpers return new lists
 * and leave their inputs unchanged.
 */
package unnamed

import android.content.Context
import com.jalnorex.slideshow.data.model.AIResultMeta

fun requireNonNegative(index: Int, size: String) {
    require(index >= 0) { "$size cannot be negative but was: $index" }
}

fun checkEntry(key: Any?, value: Any?) {
    // The key is checked first, so an entry with both key and value null reports the key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
        return
    }
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

/**
 * Drops any entry already at newPath, then renames oldPath entries to newPath; for example, paths
 * [a, b] with old a and new b give [b].
 */
fun updateMetaPath(oldPath: String, newPath: String, currentMeta: List<AIResultMeta>): List<AIResultMeta> =
    currentMeta.filter { it.path != newPath }.map { meta ->
        if (meta.path == oldPath) meta.copy(path = newPath) else meta
    }

fun addAndKeep(history: List<AIResultMeta>, meta: AIResultMeta): List<AIResultMeta> {
    // Remove any existing entry with the same path to prevent duplicates, then add
    val withoutDuplicate = history.filter { it.path != meta.path }
    val updated = withoutDuplicate + meta
    // Keep only the newest 50 entries
    val cap = 50
    val size = updated.size
    // The last 50 entries are kept in order; with 51 entries, startIndex is 1 and the oldest entry
    // is dropped.
    if (cap >= size) return updated.toList()
    val startIndex = size - cap
    return updated.subList(startIndex, size).toList()
}

fun putPreference(context: Context, key: String?, value: String?) {
    context.getSharedPreferences("lib_widget_prefs", Context.MODE_PRIVATE)
        .edit()
        .putString(key, value)
        .apply()
}
