/*
 * Builds the list of suggested collections for the memories screen as a hand-written suspend
 * lambda. The first call to invokeSuspend checks media permissions, makes a context in the saved
 * language and starts applyLocaleCoroutine inside coroutineScope. If that call suspends, a second
 * call on resume saves and posts the collected items. The fields carry state between the two
 * calls, so they are set before the suspending call. When the work completes or fails, hasStarted
 * and the loading LiveData are reset, but not when it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.data.model.saveCreateForYouItems
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SmartCollectionLoader(val viewModel: MemoriesViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), (Any?) -> Any? {

    companion object {
        @JvmStatic
        fun buildCollectionItem(context: Context, category: MemoryCategory, validItems: List<String>): CreateForYouItem? {
            // Fewer than three paths give no item: two valid images return null, while three give
            // an item whose thumbnail is the first path.
            if (validItems.size < 3) return null

            // Titles follow the declaration order of MemoryCategory
            val titleRes = when (category.ordinal) {
                0 -> R.string.smart_collection_month_recap
                1 -> R.string.smart_collection_portrait_dump
                2 -> R.string.smart_collection_today_story
                3 -> R.string.smart_collection_this_weekend
                4 -> R.string.smart_collection_little_moments
                5 -> R.string.smart_collection_memories
                6 -> R.string.smart_collection_my_favorite
                else -> {
                    // An ordinal above 6 calls Logger5.noWhenBranchMatched and yields null instead
                    // of a title.
                    Logger5.noWhenBranchMatched()
                    return null
                }
            }

            // The id is the category's enum name, so each category maps to one fixed id.
            return CreateForYouItem(
                id = category.name,
                title = context.getString(titleRes),
                thumbnailPath = ListUtils2.first(validItems) as String?,
                imagePaths = validItems
            )
        }

        @JvmStatic
        suspend fun loadValidImagePaths(viewModel: MemoriesViewModel, category: MemoryCategory): Serializable {
            // The cast expects lazyState to hold a MemoryPhotoLoader; any other value throws
            // ClassCastException here.
            val repository = viewModel.lazyState.value as MemoryPhotoLoader
            val paths = GalleryImageLoader(category, repository, true).load().map { it.path }

            // Keeps only files that exist and decode to an image with a real size
            return paths.filterTo(ArrayList<String>()) { path ->
                val file = File(path)
                if (!file.exists() || file.length() <= 0) {
                    return@filterTo false
                }

                try {
                    // inJustDecodeBounds reads only the image dimensions without allocating
                    // pixels; a file that fails to decode leaves outWidth at -1 and is dropped.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(path, options)
                    options.outWidth > 0 && options.outHeight > 0
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    // State kept across the suspension while the collections are built
    lateinit var languageCode: String
    lateinit var items: ArrayList<CreateForYouItem>
    /**
     * Set to 1 when any media permission was granted, else 0; it decides whether a failure still
     * marks the view model initialized.
     */
    var hasAccess: Int = 0
    /**
     * Becomes true once the nested coroutine is started, so the next invokeSuspend call takes the
     * resume branch.
     */
    var awaitingResult: Boolean = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SmartCollectionLoader(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(completion: Any?): Any? {
        // Each start builds a fresh instance through create, so no state is shared between runs.
        return (create(completion as Continuation<*>) as SmartCollectionLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = this.viewModel
        val memoryItems = viewModel.memoryItems
        val binding = lazy { PermissionManager(viewModel.appContext) }
        val isMemoriesLoading = viewModel.dialogVisibility
        val resuming = this.awaitingResult
        var hasAccess = 0
        val languageCode: String

        // On the first call the incoming result must be a success and the language code comes from
        // preferences; on resume the saved values are restored instead.
        if (!resuming) {
            result.getOrThrow()
            languageCode = viewModel.prefs.getString("PREFS_LANGUAGE_CODE")
        } else {
            hasAccess = this.hasAccess
            languageCode = this.languageCode
        }

        try {
            try {
                var items: ArrayList<CreateForYouItem>? = null
                if (!resuming) {
                    // Any one of the three checks is enough, and the lazy binding builds the
                    // PermissionManager only on the first check.
                    hasAccess = if (binding.value.hasFullMediaAccess() || binding.value.hasSelectedPhotosAccess() ||
                        binding.value.hasStorageAccess()
                    ) 1 else 0

                    // Without access, items stays null, so the code below saves and posts an empty
                    // list and sets isInitialized to false.
                    if (hasAccess != 0) {
                        isMemoriesLoading.postValue(true)
                        items = ArrayList()

                        var localizedContext: Context = viewModel.appContext
                        // A non-blank code changes the JVM default locale and builds a context
                        // whose resources use it, so a code such as "fr" yields strings from
                        // French resources where they exist.
                        if (!StringUtils.isBlank(languageCode)) {
                            val locale = Locale(languageCode)
                            Locale.setDefault(locale)
                            val configuration: Configuration = localizedContext.resources.configuration
                            configuration.setLocale(locale)
                            localizedContext = localizedContext.createConfigurationContext(configuration)
                        }

                        // These are stored before the child starts so the resumed call can read
                        // them; list is the same ArrayList passed to applyLocaleCoroutine.
                        this.languageCode = languageCode
                        this.items = items
                        this.hasAccess = hasAccess
                        this.awaitingResult = true
                        val context = localizedContext
                        val list = items
                        val outcome = suspend {
                            coroutineScope { applyLocaleCoroutine(this, viewModel, context, list) }
                        }.startCoroutineUninterceptedOrReturn(this)
                        // Returning COROUTINE_SUSPENDED skips the finishing code below; that code
                        // runs on the resumed call instead.
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    items = this.items
                    // Rethrows any failure from the child coroutine, so it reaches the catch
                    // blocks below.
                    result.getOrThrow()
                }

                if (items == null) {
                    viewModel.isInitialized = false
                    saveCreateForYouItems(viewModel.prefs, emptyList<CreateForYouItem>())
                    memoryItems.postValue(emptyList<CreateForYouItem>())
                } else {
                    // On success the items are saved, posted, and the language code is recorded as
                    // lastSelectedId.
                    saveCreateForYouItems(viewModel.prefs, items)
                    memoryItems.postValue(items)
                    viewModel.isInitialized = true
                    viewModel.lastSelectedId = languageCode
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other failures post an empty list; if access was granted, the model is still
                // marked initialized for this language.
                if (hasAccess != 0) {
                    viewModel.isInitialized = true
                    viewModel.lastSelectedId = languageCode
                }
                memoryItems.postValue(emptyList<CreateForYouItem>())
            }
        } catch (e: Throwable) {
            // Loading state is reset before the throwable leaves, in the same way as the normal
            // finish below.
            viewModel.hasStarted = false
            isMemoriesLoading.postValue(false)
            throw e
        }

        viewModel.hasStarted = false
        isMemoriesLoading.postValue(false)

        return Unit
    }
}
