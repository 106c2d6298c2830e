/*
 * Runs one of four library loading paths chosen by variant. 0 and 2 return loadMediaItems() as is,
 * 1 loads on the IO dispatcher, updates the activity and returns Unit, and any other value
 * delegates to LibraryActivitySupport.load.
 */
package unnamed

import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryLoadCoroutine(val variant: Byte,
    private val activity: LibraryActivity) {
    suspend fun run(): Any? {
        return when {
            variant.toInt() == 0 -> activity.loadMediaItems()
            variant.toInt() == 1 -> {
                val videos = withContext(Dispatchers.IO) {
                    activity.loadMediaItems()
                }
                // Cleared before either result is shown, so the flag ends false whether items or
                // the empty state appear.
                activity.isLoadingPhotos = false
                if (videos.isNotEmpty()) {
                    activity.showMediaItems(videos)
                } else {
                    activity.showEmptyState()
                }
                Unit
            }
            variant.toInt() == 2 -> {
                activity.loadMediaItems()
            }
            else -> LibraryActivitySupport.load(activity)
        }
    }
}
