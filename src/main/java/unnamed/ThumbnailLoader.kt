package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decodes one photo of a home card at the given width (Glide, on the caller's background
 * dispatcher); null when it cannot be read.
 */
class ThumbnailLoader(
    private val view: View,
    private val path: String,
    private val width: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Drawable? {
    override suspend fun invoke(scope: CoroutineScope): Drawable? = try {
        Glide.with(view.context.applicationContext).load(path).override(width, width).centerCrop().submit().get()
    } catch (e: Exception) {
        null
    }
}
