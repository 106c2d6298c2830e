/*
 * Builds the editor's theme rows and applies a chosen theme to the preview. buildThemeList reads
 * stored theme records from the Room database and orders them with ThemeScoreComparator. It writes
 * a default key into editState.themeKey and turns each known name into a FilterItem through
 * createTheme, which resolves transition, effect and frame by name against the activity's view
 * models. selectThemeItem scrolls to the row, marks it, increments requestId and launches
 * loadThemeBitmaps, which drops its result unless its id still matches, so only the latest
 * selection reaches applyLoadedBitmaps. createThemeItem and createDownloadableTheme apply the same
 * resolution to server-listed themes, with URLs prefixed by RetrofitUtil.baseUrl().
 */
package unnamed

import com.jalnorex.slideshow.retrofit.api.RetrofitUtil
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.lifecycleScope
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.data.model.Effect
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemTheme
import com.jalnorex.slideshow.room_database.AppDatabase
import com.jalnorex.slideshow.data.model.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Theme selection, preview binding, and editor-state sync.
 */
class ThemeManager(@JvmField val activity: EditActivity) {

    /**
     * The coroutine of the latest bitmap load. selectThemeItem cancels it before launching a new
     * one, and checks whether it is still active when deciding whether a repeated key should load
     * again.
     */
    @JvmField var loadJob: Job? = null
    /**
     * Incremented once per load started by selectThemeItem. Each load keeps its own copy, and
     * loadThemeBitmaps discards a result whose copy no longer equals this value. For example, two
     * quick taps give ids 1 and 2; when load 1 finishes, 1 != 2, so it returns without applying
     * anything.
     */
    @JvmField var requestId = 0
    @JvmField
    var adapter: ThemeEditAdapter? = null
    /**
     * Read by selectThemeItem: when it equals the new item's key and no load is running, the whole
     * selection is skipped.
     */
    @JvmField var lastKey: String? = null
    @JvmField
    var previewJob: Job? = null

    @JvmField var items = mutableListOf<FilterItem>()

    /** The bitmaps of the theme's image transition, from its folder (none for other types). */
    fun loadBitmaps(item: FilterItem, requestId: Int): SparseArray<*> =
        ThemeUtils.loadTransitionBitmaps(item.transition, 720, 720) ?: SparseArray<Any>()

    /**
     * Runs inside the coroutine launched by selectThemeItem. It decodes the bitmaps through
     * folderBitmapController on IO, then hands them to the activity on Main, but only if the
     * activity is active and the request is still the latest.
     */
    suspend fun loadThemeBitmaps(item: FilterItem, position: Int, themeKey: String, requestId: Int) {
        // Decoding files blocks, so it runs on IO and keeps the UI thread free. If loadJob is
        // cancelled during this suspension, withContext throws CancellationException on return and
        // the steps below never run.
        val bitmaps: SparseArray<*> = withContext(Dispatchers.IO) {
            activity.folderBitmapController.loadBitmaps(item, requestId)
        }
        // Skip results of an outdated request.
        if (!activity.isActive || requestId != this.requestId) return
        // applyLoadedBitmaps works with views, which is why it runs on Main. The request id and
        // theme key travel with the bitmaps.
        withContext(Dispatchers.Main) {
            activity.applyLoadedBitmaps(requestId, item, bitmaps, themeKey)
        }
    }

    /**
     * Binds an effect to a downloaded theme and moves that effect to index 1 of downloadedItems.
     * Names are compared with ".json" removed from both sides and case ignored, so a stored
     * "Effect_09.json" matches "effect_09". The return right after the move leaves the loop before
     * it steps again over the changed list.
     */
    fun selectEffect(themeItem: DownloadableThemeItem, filterName: String, fileType: String) {
        val activity = this.activity
        for (e in activity.effectViewModel.downloadedItems) {
            // Null or empty names are skipped, so the !! below cannot throw.
            if (e.name != null && e.name != "") {
                if (e.name!!.replace(".json", "").equals(filterName.replace(".json", ""), ignoreCase = true)) {
                    // The match is removed and then reinserted at index 1, so it is moved rather
                    // than duplicated; index 0 keeps whatever entry held it.
                    activity.effectViewModel.downloadedItems.removeAt(activity.effectViewModel.downloadedItems.indexOf(e))
                    activity.effectViewModel.downloadedItems.add(1, e)
                    themeItem.effect = e
                    return
                }
            }
        }
        // With no downloaded match, a new Effect is built whose name drops the ".$fileType" suffix
        // and whose path joins the effect directory and the full file name. For example,
        // filterName "effect_27.json" with fileType "json" gives the name "effect_27" and the path
        // "<effectDir>/effect_27.json".
        val effect = Effect(
            filterName.replace(".$fileType", ""),
            "${activity.effectViewModel.activity.mediaFileUtils.effectDir}/$filterName", true, false
        )
        themeItem.effect = effect
        // A newly built effect goes into the same index 1 that a found effect is moved to.
        activity.effectViewModel.downloadedItems.add(1, effect)
    }

    /**
     * Uses the same move-to-index-1 scheme as selectEffect, but for frames. The comparison uses
     * the full name without stripping any extension, and a newly built frame's path appends
     * ".$fileType": "img_x" with "png" becomes "<frameDir>/img_x.png".
     */
    fun selectFrame(themeItem: DownloadableThemeItem, filterName: String, fileType: String) {
        val activity = this.activity
        for (f in activity.frameViewModel.frames) {
            if (f.name.equals(filterName, ignoreCase = true)) {
                activity.frameViewModel.frames.removeAt(activity.frameViewModel.frames.indexOf(f))
                activity.frameViewModel.frames.add(1, f)
                themeItem.frame = f
                return
            }
        }
        val frame = Frame(
            filterName,
            "${activity.frameViewModel.activity.mediaFileUtils.frameDir}/$filterName.$fileType",
            false, true
        )
        themeItem.frame = frame
        activity.frameViewModel.frames.add(1, frame)
    }

    /**
     * Registers between zero and three observers on the activity's lifecycle, one for each of
     * frame, transition and effect that is set when this runs. Selections made after the call add
     * none.
     */
    fun observeSelections() {
        val activity = this.activity
        // One observer is registered per non-null current selection, and each one redraws the
        // whole adapter whenever the editor posts a new preview state.
        activity.editState.selectedFrame?.let { f ->
            activity.previewState.observe(activity) { adapter?.notifyDataSetChanged() }
        }
        activity.editState.selectedTransition?.let { t ->
            activity.previewState.observe(activity) { adapter?.notifyDataSetChanged() }
        }
        activity.editState.selectedEffect?.let { e ->
            activity.previewState.observe(activity) { adapter?.notifyDataSetChanged() }
        }
    }

    /**
     * Maps a server theme to a DownloadableThemeItem, with fixed music, transition, effect and
     * frame names for each known name. Any name outside themesToCreate yields null. The thumbnail
     * and download link arrive relative and get RetrofitUtil.baseUrl() prepended; the thumbnail
     * URL fills both the thumb and thumbnailPad arguments.
     */
    fun createThemeItem(theme: ItemTheme): DownloadableThemeItem? {
        // No separator is added between this directory and the music file names below, unlike the
        // effect and frame paths elsewhere, which are joined with "/".
        val musicPrefix = activity.mediaFileUtils.musicDir
        // Only membership matters here: the when below decides each theme's contents, not the
        // order of this array.
        val themesToCreate = arrayOf(
            "newyear_05", "newyear_06", "newyear_07",
            "xmas_03", "xmas_04", "xmas_05",
            "thanks_01", "thanks_02", "thanks_03",
            "floral_3", "dad_01", "dad_02", "dad_03",
            "floral_6", "wedding_3", "love_4",
            "floral_4", "easter_01", "easter_02",
            "style_01", "style_02", "style_03", "style_04",
            "momday_02", "momday_03", "momday_06",
            "birthday_04", "birthday_05",
            "school_01", "school_02", "school_03"
        )
        // Guard step: a name such as "xmas_02" is not in the array, so null is returned before the
        // when is reached.
        if (!(themesToCreate.indexOf(theme.name) >= 0)) return null
        // In each branch, the fourth to sixth arguments are transition, effect and frame names
        // that createDownloadableTheme looks up. A name that matches no list entry keeps that
        // method's default.
        return when(theme.name) {
            "xmas_03" -> createDownloadableTheme(
                "xmas_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "jingle_bells_music.aac",
                "Square", "effect_single_26", "img_xmas_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "xmas_04" -> createDownloadableTheme(
                "xmas_04", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Up", "effect_gold_sparkle", "img_xmas_frame_04",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "xmas_05" -> createDownloadableTheme(
                "xmas_05", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "Fade", "effect_27", "img_xmas_frame_05",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "dad_01" -> createDownloadableTheme(
                "dad_01", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Flash_White", "effect_09", "img_dad_frame_01",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "dad_02" -> createDownloadableTheme(
                "dad_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "magic", "effect_22", "img_dad_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "dad_03" -> createDownloadableTheme(
                "dad_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Skew", "effect_25", "img_dad_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "love_4" -> createDownloadableTheme(
                "love_4", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Shuffle_1", "effect_single_04", "img_heart_frame_08",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "school_01" -> createDownloadableTheme(
                "school_01", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Shuffle_1", "effect_14", "img_school_frame_01",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "school_02" -> createDownloadableTheme(
                "school_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "magic", "effect_17", "img_school_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "school_03" -> createDownloadableTheme(
                "school_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Board", "effect_28", "img_school_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "thanks_01" -> createDownloadableTheme(
                "thanks_01", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "Fade", "effect_27", "img_tksgiving_frame_01",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "thanks_02" -> createDownloadableTheme(
                "thanks_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Flash_Black", "effect_19", "img_tksgiving_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "thanks_03" -> createDownloadableTheme(
                "thanks_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Circle", "effect_single_16", "img_tksgiving_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "wedding_3" -> createDownloadableTheme(
                "wedding_3", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Stripe_2", "effect_single_41", "frame_single_29",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "momday_02" -> createDownloadableTheme(
                "momday_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Circle", "effect_09", "img_momday_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "momday_03" -> createDownloadableTheme(
                "momday_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Zoom", "effect_19", "img_momday_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "momday_06" -> createDownloadableTheme(
                "momday_06", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "Shuffle_2", "effect_single_16", "img_mom_frame_04",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "easter_01" -> createDownloadableTheme(
                "easter_01", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "Circle", "effect_28", "img_easter_frame_01",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "easter_02" -> createDownloadableTheme(
                "easter_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Fade", "effect_04", "img_easter_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "newyear_05" -> createDownloadableTheme(
                "newyear_05", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "new_year.aac",
                "Left", "effect_09", "img_newyear_frame_05",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "newyear_06" -> createDownloadableTheme(
                "newyear_06", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Skew", "effect_single_16", "img_newyear_frame_06",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "newyear_07" -> createDownloadableTheme(
                "newyear_07", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Shuffle_2", "effect_15", "img_newyear_frame_07",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "style_01" -> createDownloadableTheme(
                "style_01", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Left", "effect_single_07", "img_style_frame_01",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "style_02" -> createDownloadableTheme(
                "style_02", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Skew", "effect_single_13", "img_style_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "style_03" -> createDownloadableTheme(
                "style_03", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "snake_on_the_beach.aac",
                "Shuffle_2", "effect_208", "img_style_frame_03",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "style_04" -> createDownloadableTheme(
                "style_04", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Flash_White", "effect_single_40", "img_style_frame_04",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "birthday_04" -> createDownloadableTheme(
                "birthday_04", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "happy_birthday.aac",
                "Shuffle_2", "effect_single_01", "img_birthday_frame_04",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "birthday_05" -> createDownloadableTheme(
                "birthday_05", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "happy_birthday.aac",
                "Up", "effect_04", "img_birthday_frame_05",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "floral_3" -> createDownloadableTheme(
                "floral_3", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "borderless.aac",
                "Shuffle_1", "effect_single_09", "online_08",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "floral_4" -> createDownloadableTheme(
                "floral_4", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Skew", "effect_single_16", "frame_single_33",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            "floral_6" -> createDownloadableTheme(
                "floral_6", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Fade", "effect_single_06", "img_love_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
            else -> createDownloadableTheme(
                "floral_6", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}",
                musicPrefix + "spring_in_my_step.aac",
                "Fade", "effect_single_06", "img_love_frame_02",
                "${RetrofitUtil.baseUrl()}${theme.linkDownload}", "${RetrofitUtil.baseUrl()}${theme.thumbnail_file}"
            )
        }
    }

    /**
     * Builds a built-in FilterItem from names. It starts from defaults (transition Shuffle_1,
     * effect effect_single_16, frame None) and replaces each with the first case-insensitive name
     * match in the matching view-model list. When the theme name equals editState.themeKey, it
     * also copies the frame and effect paths into editState. This is how buildThemeList pushes the
     * default theme's assets into the editor.
     */
    fun createTheme(
        name: String, file: String, music: String,
        transition: String, effect: String, frame: String
    ): FilterItem {
        // A default survives when its requested name is empty or matches nothing. For example,
        // "rose" passes frame "", so it keeps Frame "None" with an empty path.
        var tr = Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false)
        var eff = Effect(
            "effect_single_16",
            activity.mediaFileUtils.effectDir + "/effect_single_16.json",
            true, false
        )
        var fr = Frame("None", "", false, false)
        // A local alias of the property; it is the same activity object.
        val activity = this.activity
        run {
            for (trans in activity.transitionViewModel.transitions) {
                // A blank name breaks on the first element, so the default stays. Here
                // whitespace-only names count as blank, while the effect and frame loops below
                // only reject the exact empty string.
                if (transition.isNotBlank()) {
                    if (trans.name.equals(transition, ignoreCase = true)) {
                        tr = trans; break
                    }
                } else break
            }
        }
        run {
            for (eff2 in activity.effectViewModel.downloadedItems) {
                if (effect != "") {
                    // A whole-name comparison, with no ".json" stripping, unlike
                    // createDownloadableTheme. A null name never equals the non-null request
                    // through Kotlin's nullable equals.
                    if (eff2.name.equals(effect, ignoreCase = true)) {
                        eff = eff2; break
                    }
                } else break
            }
        }
        run {
            for (frm in activity.frameViewModel.frames) {
                if (frame != "") {
                    if (frm.name.equals(frame, ignoreCase = true)) {
                        fr = frm; break
                    }
                } else break
            }
        }
        // A single pro part makes the whole theme pro.
        val isPro = tr.isPro || eff.isPro || fr.isPro
        // Selection depends on the name alone. buildThemeList sets themeKey before it calls this
        // method, so at most the default theme's rows write the paths below.
        val isSelected = name == activity.editState.themeKey
        if (isSelected) {
            activity.editState.framePath = fr.path
            activity.editState.effectPath = eff.path
        }
        // The icon resource is 0 here; among the items built in this class, only the None theme
        // carries a drawable.
        return FilterItem(name, file, 0, music, tr, eff, fr, isSelected, isPro)
    }

    /**
     * Uses the same default-and-lookup resolution as createTheme, with two differences. Effect
     * names are compared with ".json" removed from both sides, and a selected item does not write
     * frame or effect paths into editState. fileLink and thumbnailPad are only passed through into
     * the returned item.
     */
    fun createDownloadableTheme(
        name: String, thumb: String, music: String,
        transition: String, effect: String, frame: String,
        fileLink: String, thumbnailPad: String
    ): DownloadableThemeItem {
        var tr = Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false)
        var eff = Effect(
            "effect_single_16",
            activity.mediaFileUtils.effectDir + "/effect_single_16.json",
            true, false
        )
        var fr = Frame("None", "", false, false)
        val activity = this.activity
        run {
            for (trans in activity.transitionViewModel.transitions) {
                if (transition.isNotBlank()) {
                    if (trans.name.equals(transition, ignoreCase = true)) {
                        tr = trans; break
                    }
                } else break
            }
        }
        run {
            for (eff2 in activity.effectViewModel.downloadedItems) {
                if (effect != "") {
                    // For example, a stored "effect_09.json" matches a requested "effect_09". Null
                    // and empty names are rejected before the !! is reached.
                    if (eff2.name != null && eff2.name != "" && eff2.name!!.replace(".json", "").equals(effect.replace(".json", ""), ignoreCase = true)) {
                        eff = eff2; break
                    }
                } else break
            }
        }
        run {
            for (frm in activity.frameViewModel.frames) {
                if (frame != "") {
                    if (frm.name.equals(frame, ignoreCase = true)) {
                        fr = frm; break
                    }
                } else break
            }
        }
        val isPro = tr.isPro || eff.isPro || fr.isPro
        // Server themes share the themeKey namespace with built-in ones, so a server theme whose
        // name equals the current key is also marked selected.
        val isSelected = name == activity.editState.themeKey
        return DownloadableThemeItem(name, thumb, music, tr, eff, fr, isSelected, isPro, fileLink, thumbnailPad)
    }

    /**
     * Returns the rows in this order: the None theme, the stored themes by score, an ad row
     * inserted at index 3 in some cases, and a trailing load-more row. As a side effect it sets
     * editState.themeKey: from the top-sorted record when any record has usage, otherwise from the
     * "default_edit_theme_name" preference.
     */
    fun buildThemeList(): ArrayList<FilterItem> {
        val themes = ArrayList<FilterItem>()
        // The None theme is always at index 0; the ad row's insertion index counts from it.
        themes.add(createNoneTheme())

        // Opens the database on first need and stores it on the application, so later calls reuse
        // the same instance.
        var db = SlideShowApplication.database
        val ctx = this.activity
        if (db == null) {
             db = AppDatabase.getInstance(ctx)
             SlideShowApplication.database = db
        }
        val dao = db.filterDao()
        // A null dao gives null here, and the null-or-empty test below turns that into an empty
        // list.
        val localThemes = dao?.getAll() as List<ThemeRecord>?
        val musicPrefix = ctx.mediaFileUtils.musicDir

        val sortedLocal: List<ThemeRecord> = if (localThemes.isNullOrEmpty()) {
            emptyList()
        } else {
            // maxOf throws on an empty collection, which the branch above excludes. The maximum is
            // passed to the comparator, which decides the order.
            val maxScore = localThemes.maxOf { it.trendingScore }
            localThemes.sortedWith(ThemeScoreComparator(maxScore, ctx))
        }

        // Missing records count as no usage: null?.any yields null, and null == true is false.
        val hasUsageData = localThemes?.any { it.usageCount > 0 } == true
        val selection = ctx.editState

        val defTheme: String?
        if (hasUsageData) {
            // sortedLocal cannot be empty here, because any() found at least one record, so index
            // 0 exists.
            defTheme = sortedLocal[0].name
        } else {
            // Without usage data the remotely configured default theme is used.
            val defaultName = ctx.prefs.getString("default_edit_theme_name").trim()
            // For example, a preference of " Rose " trims to "Rose", matches "rose" in THEME_NAMES
            // ignoring case, and the stored spelling "rose" is used. An unknown name falls back to
            // "floral", and "None_with_effect" in any casing becomes that exact literal.
            if (!defaultName.equals("None_with_effect", ignoreCase = true)) {
                defTheme = TrendingScoreDefaults.THEME_NAMES.find { it.equals(defaultName, ignoreCase = true) } ?: "floral"
            } else {
                defTheme = "None_with_effect"
            }
        }

        // This must be set before the loop below, because createTheme compares each name with
        // themeKey and writes framePath and effectPath for the match.
        selection.themeKey = defTheme

        // Records whose names have no branch add nothing, so fewer rows than records can result.
        // The rows follow the sorted order, and a duplicated record name adds a duplicate row.
        run {
            for (item in sortedLocal) {
                when (item.name) {
                    "floral" -> themes.add(
                        createTheme("floral", "lottie/mix_floral.lottie",
                            musicPrefix + "borderless.aac",
                            "Shuffle_2", "effect_04", "img_flower_frame_01")
                    )
                    "rose" -> themes.add(
                        createTheme("rose", "lottie/mix_rose.lottie",
                            musicPrefix + "snake_on_the_beach.aac",
                            "Board", "effect_single_38", "")
                    )
                    "rose_2" -> themes.add(
                        createTheme("rose_2", "lottie/mix_rose_2.lottie",
                            musicPrefix + "snake_on_the_beach.aac",
                            "Brush", "effect_19", "img_flower_frame_11")
                    )
                    "love" -> themes.add(
                        createTheme("love", "lottie/mix_love.lottie",
                            musicPrefix + "borderless.aac",
                            "Square", "effect_23", "img_love_frame_01")
                    )
                    "love_2" -> themes.add(
                        createTheme("love_2", "lottie/mix_love_2.lottie",
                            musicPrefix + "snake_on_the_beach.aac",
                            "Shape", "effect_15", "img_heart_frame_11")
                    )
                    "love_03" -> themes.add(
                        createTheme("love_03", "lottie/love_03.lottie",
                            musicPrefix + "spring_in_my_step.aac",
                            "Square", "effect_03", "img_love_frame_02")
                    )
                    "wedding_01" -> themes.add(
                        createTheme("wedding_01", "lottie/wedding_01.lottie",
                            musicPrefix + "borderless.aac",
                            "Shuffle_2", "effect_19", "img_wedding_frame_01")
                    )
                    "wedding_02" -> themes.add(
                        createTheme("wedding_02", "lottie/wedding_02.lottie",
                            musicPrefix + "borderless.aac",
                            "Shape", "effect_single_16", "img_wedding_frame_02")
                    )
                    "gold" -> themes.add(
                        createTheme("gold", "lottie/mix_gold.lottie",
                            musicPrefix + "new_year.aac",
                            "Shuffle_1", "effect_single_16", "img_newyear_frame_04")
                    )
                    "gold_2" -> themes.add(
                        createTheme("gold_2", "lottie/gold_2.lottie",
                            musicPrefix + "snake_on_the_beach.aac",
                            "Shuffle_1", "effect_19", "img_newyear_frame_04")
                    )
                    "birthday" -> themes.add(
                        createTheme("birthday", "lottie/mix_birthday.lottie",
                            musicPrefix + "happy_birthday.aac",
                            "magic", "effect_14", "img_birthday_frame_03")
                    )
                    "birthday_2" -> themes.add(
                        createTheme("birthday_2", "lottie/birthday_2.lottie",
                            musicPrefix + "happy_birthday.aac",
                            "Brush", "effect_17", "img_birthday_frame_02")
                    )
                }
            }
        }

        // The ad row is added only when this lookup throws NameNotFoundException, meaning the
        // named package is not installed, and the user is not premium. If the package is found,
        // the call returns normally and nothing is added.
        val pm = ctx.packageManager
        try {
            pm.getPackageInfo("com.obrinex.birthday.videomaker", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            if (!ctx.isPremium) {
                val crossTheme = createTheme("theme_ads", "lottie/mix_cross_birthday.lottie",
                    musicPrefix + "spring_in_my_step.aac", "Square", "effect_03", "img_love_frame_02")
                crossTheme.isAd = true
                // Index 3 counts the None theme at 0. With fewer than two local themes the ad goes
                // last instead (add(3, …) would throw IndexOutOfBoundsException).
                themes.add(minOf(3, themes.size), crossTheme)
            }
        }

        // The load-more row is built from plain None parts without the view-model lookups that
        // createNoneTheme does, and it is always added last.
        val tr = Transition(R.drawable.ic_none, 1, "None", "NONE", false)
        val eff = Effect("None", "", 0, false)
        val fr = Frame("None", "", false, false)
        val loadMore = ThemeLoadMoreItem(R.drawable.bg_load_more, tr, eff, fr)
        loadMore.isLoadMore = true
        themes.add(loadMore)

        return themes
    }

    /**
     * The entry point for a tap. It writes themeKey and then runs the shared selection with an
     * instant scroll and the user-only steps (pausing playback and logging analytics).
     */
    fun onThemeSelected(item: FilterItem, position: Int) {
        activity.editState.themeKey = item.name
        selectThemeItem(item, position, smooth = false, userInitiated = true)
    }

    /**
     * Shared by taps and onApplied. It returns early only when the key equals lastKey and no load
     * is running; if a load for the same key is still active, it continues and restarts that load.
     * Otherwise it resets the preview UI, records the theme in editState, scrolls, marks the
     * adapter row and starts a new bitmap load tagged with a fresh requestId.
     */
    fun selectThemeItem(item: FilterItem, targetPos: Int, smooth: Boolean, userInitiated: Boolean) {
        val themeKey = buildThemeKey(item)
        // For example, with the same key and a finished loadJob the method returns here. With the
        // same key while a load is running, it falls through, cancels the load and launches a new
        // one.
        if (themeKey == lastKey) {
            val currentJob = loadJob
            if (currentJob == null || !currentJob.isActive) return
        }
        val activity = this.activity
        // The cast throws ClassCastException if the activity's binding is of another type; the
        // same cast is repeated for each view accessed below.
        val svPlayPause = (activity.binding as EditVideoBinding).clPausePreview
        ViewAnimHelper.hide(svPlayPause)
        activity.progressController.reset()
        PhotoSelector.resetAdState(activity)
        // Selections at startup (onApplied) pass false here, so they neither pause playback nor
        // log a click.
        if (userInitiated) {
            activity.pausePreview()

            val bundle = Bundle()
            bundle.putString("ThemeItemClick", item.name)
            Analytics.logEvent(AnalyticsEvent2(bundle, "Theme_ItemClick_String"))
        }

        activity.editState.themeKey = item.name
        // The picked theme, under the name the save and the theme history read.
        activity.editState.themeName = item.name

        if (smooth) {
            (activity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme.smoothScrollToPosition(targetPos)
        } else {
            // Without an adapter, curPos is -1, which is below any valid targetPos, so the else
            // branch runs.
            val curPos = adapter?.selectedPosition ?: -1
            // The flag follows the direction of travel: moving to an earlier or the same row
            // passes false, and moving to a later row passes true.
            if (curPos >= targetPos) {
                RecyclerScrollUtils.scrollToItem((activity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme, targetPos, false, 1)
            } else {
                RecyclerScrollUtils.scrollToItem((activity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme, targetPos, true, 1)
            }
        }

        // The row is marked before loading starts, so the highlight does not wait for decoding.
        adapter?.select(item, targetPos)

        // The job is cancelled before the id is incremented. Even if the old job keeps running,
        // its id is already stale, so loadThemeBitmaps drops its result.
        loadJob?.cancel()

        // Pre-increment gives the new job the updated value: for example, 4 becomes 5, and the job
        // carries 5.
        val currentRequestId = ++requestId
        // lifecycleScope cancels this job when the activity's lifecycle is destroyed.
        loadJob = activity.lifecycleScope.launch {
            loadThemeBitmaps(item, targetPos, themeKey, currentRequestId)
        }

        // The loading view is made visible after the launch; this method does not hide it again.
        val resume = (activity.binding as EditVideoBinding).layoutLoadingVideo
        ViewAnimHelper.setVisible(resume)
    }

    /** The None theme that carries an effect (the default theme "None_with_effect"); the start picks its effect. */
    fun getEffectState(): DetailsState = createNoneTheme().let {
        // Built fresh on each call, so the effect reflects the current view-model lists; both
        // trailing flags are false.
        DetailsState("None_with_effect", it.file, it.iconRes, it.music, it.transition, it.effect, it.frame, false, false)
    }

    /** A theme applied at the editor's start (EditLoadTask): its row is selected as a tap selects it. */
    fun onApplied(activity: EditActivity, position: Int, transition: Transition) {
        // The elvis return exits silently when editState has no selectedItem. Otherwise the
        // selection uses an instant scroll and skips the user-only steps.
        selectThemeItem(activity.editState.selectedItem ?: return, position, smooth = false, userInitiated = false)
    }

    /**
     * The transition follows editState.transitionName, so the None theme keeps the transition the
     * editor currently names. Effect and frame are looked up under the fixed name "None" and fall
     * back to the local None objects when no list entry has that name.
     */
    fun createNoneTheme(): FilterItem {
        val tr = Transition(R.drawable.ic_none, 1, "None", "NONE", false)
        val eff = Effect("None", "", 0, false)
        val fr = Frame("None", "", false, false)

        val activity = this.activity

        var trs = activity.editState.transitionName
        var trn = tr
        // Case-insensitive: a stored name "fade" matches a transition named "Fade". The first
        // match wins.
        for (trans in activity.transitionViewModel.transitions) {
            if (trans.name.equals(trs, ignoreCase = true)) {
                trn = trans; break
            }
        }

        var efs = "None"
        var efn = eff
        for (eff2 in activity.effectViewModel.downloadedItems) {
            if (eff2.name.equals(efs, ignoreCase = true)) {
                efn = eff2; break
            }
        }

        var frs = "None"
        var frn = fr
        for (frm in activity.frameViewModel.frames) {
            if (frm.name.equals(frs, ignoreCase = true)) {
                frn = frm; break
            }
        }

        // The None row carries the ic_none drawable, and its music is always new_year.aac.
        return FilterItem("None", "", R.drawable.ic_none,
            activity.mediaFileUtils.musicDir + "new_year.aac", trn, efn, frn, false, false)
    }

    companion object {
        @JvmStatic
        fun buildThemeKey(item: FilterItem): String {
            return "${item.name}|${item.file}|${item.transition.name ?: ""}|" +
                    "${item.transition.type}|${item.transition.folderBitmapTransit ?: ""}|" +
                    "${item.effect.name ?: ""}|${item.effect.path ?: ""}|" +
                    "${item.frame.name ?: ""}|${item.frame.path ?: ""}|" +
                    "${item.frame.path34 ?: ""}|${item.frame.path43 ?: ""}|" +
                    "${item.frame.path916 ?: ""}|${item.frame.path169 ?: ""}"
        }
    }
}

/** A theme served for download: its link and padded thumbnail beside the theme's own parts. */
class DownloadableThemeItem(
    name: String, thumb: String, music: String, transition: Transition, effect: Effect, frame: Frame,
    selected: Boolean, pro: Boolean, val fileLink: String, val thumbnailPad: String
) : FilterItem(name, thumb, 0, music, transition, effect, frame, selected, pro)
