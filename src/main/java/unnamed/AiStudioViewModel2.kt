/*
 * Holds the state of a tabbed AI studio screen and exposes it to the UI through LiveData. Tab 0
 * shows templates, and tabs 1 and 2 show one shared item list filtered to "video" or "image".
 * Loaded lists are kept in cachedTemplates and cachedItems, so switching tabs republishes them at
 * once; a cache miss marks loading and starts a coroutine in viewModelScope. Errors pass through
 * publishError, which drops them when they belong to a tab the user has left.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.app.Application
import android.content.Context
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateData
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateSamplesResponse
import com.jalnorex.slideshow.retrofit.data.AIStudioItem
import com.jalnorex.slideshow.retrofit.data.AIVariation
import java.util.Locale
import retrofit2.HttpException

class AiStudioViewModel2(application: Application) : AndroidViewModel(application), KoinComponent {
    val helper = ComponentOwner()

    @JvmField
    val context: Context = application

    /**
     * Injected lazily through Koin; it serves both the feature-flag check and the token lookup in
     * ensureAuthToken.
     */
    val prefs: PrefsStore by inject()

    val trendingData = MutableLiveData<List<AIStudioItem>>()

    /**
     * The getter returns the same object as trendingData, so an observer of either sees the same
     * values; the other Public getters work the same way.
     */
    val trendingDataPublic: MutableLiveData<List<AIStudioItem>> get() = trendingData

    /**
     * 0 is the template tab, 1 the video tab and 2 the image tab; the loaders and publishError
     * read it to decide whether an error belongs to the visible tab.
     */
    var category: Int = 0          // remembered user tab
        private set
    /**
     * Null means not loaded yet; cachedItems keeps the unfiltered list, and each read filters it
     * for the current tab.
     */
    var cachedTemplates: List<AIStudioItem>? = null
    var cachedItems: ArrayList<AIStudioItem>? = null

    val loadingState = MutableLiveData<Boolean>(false)

    val loadingPublic: MutableLiveData<Boolean> get() = loadingState

    val errorState = MutableLiveData<String?>(null)

    val errorPublic: MutableLiveData<String?> get() = errorState


    val flagState = MutableLiveData<Boolean>(false)

    val flagPublic: MutableLiveData<Boolean> get() = flagState

    val refreshState = MutableLiveData<String?>(null)

    val refreshPublic: MutableLiveData<String?> get() = refreshState

    val detailState = MutableLiveData<AIStudioItem?>()

    val samples = MutableLiveData<AITemplateSamplesResponse?>()

    fun isTrendingV2Enabled(): Boolean =
        prefs.isEnabled("is_ai_studio_trending_v2")

    /**
     * The new tab is stored first, so the loaders and publishError compare against it; any value
     * other than 0, 1 or 2 is only stored.
     */
    fun setCategory(posCat: Int) {
        category = posCat
        when (posCat) {
            0 -> {
                val cached = cachedTemplates
                if (cached != null) {
                    errorState.setValue(null)
                    trendingData.setValue(cached)
                } else {
                    val lang = Locale.getDefault().language
                    loadTemplates(lang)
                }
            }

            1, 2 -> {
                val cached = cachedItems
                if (cached != null) {
                    errorState.setValue(null)
                    trendingData.setValue(filterByType(posCat, cached))
                } else {
                    val lang = Locale.getDefault().language
                    loadFilteredItems(lang)
                }
            }
        }
    }

    fun publishError(container: Int, message: String) {
        // Example: an error for container 0 while category is 2 gives templateTabHidden true, so
        // the message is dropped.
        val templateTabHidden = container == 0 && category != 0
        val filterTabHidden = (container == 1 || container == 2) && category != 1 && category != 2
        if (templateTabHidden || filterTabHidden) return
        errorState.setValue(message)
    }


    fun loadTemplates(lang: String = "en") {
        val cached = cachedTemplates

        if (cached != null) {
            // On a cache hit the error is cleared only if the template tab is showing, but the
            // list is published either way.
            if (category == 0) errorState.setValue(null)
            trendingData.setValue(cached)
        } else {
            loadingState.setValue(true)
            if (category == 0) errorState.setValue(null)

            viewModelScope.launch { fetchTrendingTemplates(lang) }
        }

    }


    /**
     * A null or empty token counts as a failure and goes through publishError, so it is shown only
     * if that container's tab is current.
     */
    suspend fun ensureAuthToken(what: String, container: Int): Boolean {
        val token = AuthTokenHelper.ensureValidToken(prefs, tag = "AIStudio_$what")
        val ok = !token.isNullOrEmpty()
        if (!ok) publishError(container, "Auth token unavailable")
        return ok
    }

    fun loadFilteredItems(lang: String) {
        val cached = cachedItems
        // The tab is captured now so the coroutine filters for the tab that started the load, even
        // if the user switches before it finishes.
        val capturedCategory = category

        if (cached != null) {
            if (capturedCategory == 1 || capturedCategory == 2) {
                errorState.setValue(null)
            }
            trendingData.setValue(filterByType(category, cached))
            return
        }

        loadingState.setValue(true)
        if (category == 1 || category == 2) {
            errorState.setValue(null)
        }
        Coroutines.launch(viewModelScope, null, AiTemplateLoadCoroutine(this, capturedCategory, lang, null), 3)
    }

    /**
     * Example: posCat 1 keeps only items whose type is "video"; 0 or any other value returns the
     * list unchanged.
     */
    fun filterByType(posCat: Int, items: ArrayList<AIStudioItem>): List<AIStudioItem> {
        return when (posCat) {
            1 -> items.filter { it.type == "video" }
            2 -> items.filter { it.type == "image" }
            else -> items
        }
    }

    fun reload(container: Int) {
        // The old refresh value is cleared before the sample load starts for the given container.
        refreshState.setValue(null)
        viewModelScope.launch(block = SampleLoadContinuation(this, container, null, 0))
    }



    /**
     * Example: an HttpException with code 404 gives "Server error: 404"; other errors use their
     * message, or "Unknown error" when it is null.
     */
    fun errorMessage(e: Throwable): String =
        when (e) {
            is HttpException -> "Server error: ${e.code()}"
            else  -> e.message ?: "Unknown error"
        }

    /**
     * Every nullable API field gets a non-null default: "" for text, empty collections, 0 for
     * numbers. The name falls back to aiTemplate and then to "". The image id comes from
     * AiStudioPage2.imageIds, keyed by template id, with 0 when absent.
     */
    fun importStudioApi(data: AITemplateData): AIStudioItem {
        return AIStudioItem(
            data.id,
            data.aiTemplate ?: "",
            data.name ?: data.aiTemplate ?: "",
            data.type ?: "",
            data.numberOfPhotos ?: "",
            data.tags ?: "",
            data.description ?: "",
            data.tutorialsPhoto1 ?: "",
            data.tutorialsPhoto2 ?: "",
            data.tutorialsText1 ?: emptyList(),
            data.tutorialsText2 ?: emptyList(),
            data.selectionTexts ?: emptyMap(),
            data.thumbnail ?: "",
            data.preview ?: "",
            data.order ?: 0,
            data.status ?: "",
            data.variationId ?: 0,
            data.variations?.map { v ->
                AIVariation(
                    v.id ?: 0,
                    v.variation ?: "",
                    v.name ?: "",
                    v.order ?: 0,
                    v.status ?: "",
                    v.numberOfOutputImages ?: 0,
                )
            } ?: emptyList(),
            AiStudioPage2.imageIds[data.id] ?: 0,
            false,
        )
    }
}
