/*
 * View helpers for the slideshow thumbnails, plus a string formatter. cycleImages steps through up
 * to three image paths of an item, loads each thumbnail off the main thread and hands it to
 * crossfade, which fades an overlay view in over the base view.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.jalnorex.slideshow.data.model.CreateForYouItem
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun crossfade(drawable: Drawable, imageView: AppCompatImageView, overlay: AppCompatImageView) {
    overlay.setImageDrawable(drawable)
    overlay.alpha = 0f
    overlay.animate().alpha(1f).setDuration(300).start()
    // The wait matches the 300 ms animation, so the base view is swapped only once the overlay
    // covers it; the overlay is then cleared so the next crossfade starts from transparent.
    delay(300)
    imageView.setImageDrawable(drawable)
    overlay.alpha = 0f
    overlay.setImageDrawable(null)
}

/**
 * Replaces each %s in order with the next argument; extra arguments are appended in brackets and
 * unused placeholders stay literal, for example "a %s b" with (1, 2) gives "a 1 b [2]". The args
 * array is overwritten with the string forms, and a toString that throws is rendered as a marker
 * instead of failing.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    for (i in args.indices) {
        val arg = args[i]
        var substr: String
        if (arg == null) {
            substr = "null"
        } else {
            try {
                substr = arg.toString()
            } catch (e: Exception) {
                val className = arg.javaClass.name
                val hexString = Integer.toHexString(System.identityHashCode(arg))
                val clsUrl = StringBuilder(className).append('@').append(hexString).toString()
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $clsUrl", e)
                substr = "<$clsUrl threw ${e.javaClass.name}>"
            }
        }
        (args as Array<Any?>)[i] = substr
    }
    val builder = StringBuilder(template.length + (args.size * 16))
    var argPos = 0
    var argIdx = 0
    while (argPos < args.size) {
        val placeholder = template.indexOf("%s", argIdx)
        if (placeholder == -1) {
            break
        }
        builder.append(template, argIdx, placeholder)
        builder.append(args[argPos])
        argIdx = placeholder + 2
        argPos++
    }
    builder.append(template, argIdx, template.length)
    if (argPos < args.size) {
        builder.append(" [").append(args[argPos])
        for (j in argPos + 1 until args.size) {
            builder.append(", ").append(args[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

suspend fun cycleImages(
    item: CreateForYouItem?,
    view: AppCompatImageView,
    overlayView: AppCompatImageView,
    isActive: () -> Any?
) {
    // Fewer than two paths leaves nothing to cycle; index 0 is skipped by the loop below.
    val paths = item?.imagePaths?.take(3) ?: emptyList()
    if (paths.size < 2) {
        return
    }
    val thumbnailWidth = ImageSizes.thumbnailWidth(view.context)

    for (i in 1 until paths.size) {
        delay(550L)
        // Only an exact true continues; the check repeats after loading because the IO load can
        // outlast the view's active state.
        if (isActive.invoke() != true) {
            return
        }

        val path = paths[i]
        val drawable = withContext(Dispatchers.IO, ThumbnailLoader(view, path, thumbnailWidth, null, 0))

        if (drawable != null) {
            if (isActive.invoke() != true) {
                return
            }

            crossfade(drawable, view, overlayView)
        }
    }
}
