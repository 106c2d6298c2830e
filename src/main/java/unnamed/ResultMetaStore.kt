/*
 * Keeps a list of AIResultMeta as one Gson JSON string under a single key in the private "PREFS"
 * preferences file. Each change loads the whole list, transforms it and writes it all back.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnorex.slideshow.data.model.AIResultMeta

/** The metadata of the newest AI results, kept as JSON in the app's preferences. */
object ResultMetaStore {
    private const val KEY = "PREFS_AI_RESULT_META"

    /**
     * A missing key gives an empty list, and so does stored JSON that parses to null.
     */
    fun load(context: Context): List<AIResultMeta> {
        val json = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString(KEY, null) ?: return emptyList()
        return Gson().fromJson<List<AIResultMeta>>(json, object : TypeToken<List<AIResultMeta>>() {}.type) ?: emptyList()
    }

    fun save(context: Context, meta: AIResultMeta) = store(context, addAndKeep(load(context), meta))

    fun rename(context: Context, oldPath: String, newPath: String) =
        store(context, updateMetaPath(oldPath, newPath, load(context)))

    /**
     * lastOrNull returns the entry nearest the end of the list when several share a path. A null
     * path matches only entries whose path is null.
     */
    fun find(context: Context, path: String?): AIResultMeta? = load(context).lastOrNull { it.path == path }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a load right
     * after sees the new list.
     */
    private fun store(context: Context, metas: List<AIResultMeta>) {
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString(KEY, Gson().toJson(metas)).apply()
    }
}
