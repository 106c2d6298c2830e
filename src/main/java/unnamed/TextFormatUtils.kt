/*
 * Holds text helpers, image path checks for CreateForYouItem entries and a wrapper choice for
 * ValueSupplier. filterItemImages calls isValidImage on each path and keeps the item only if
 * enough images pass. The text helpers split input into lines and rejoin the result with newlines.
 */
package unnamed

import android.graphics.BitmapFactory
import com.jalnorex.slideshow.data.model.CreateForYouItem
import java.io.File
import java.io.Serializable

object TextFormatUtils {
    /**
     * An override formatter takes precedence. Otherwise null and CharSequence go straight to the
     * builder, with null appending "null". A Char is appended as a character, and anything else
     * goes through toString().
     */
    fun appendValue(builder: StringBuilder, any: Any?, override: ((Any?) -> CharSequence)?) {
        if (override != null) {
            val invoked = override.invoke(any)
            builder.append(invoked)
            return
        }
        if (any == null || any is CharSequence) {
            builder.append(any as CharSequence?)
            return
        }
        if (any is Char) {
            builder.append(any)
            return
        }
        builder.append(any.toString())
    }

    fun isValidImage(activity: BaseActivity, path: String, checkMediaStore: Boolean): Boolean {
        val file = File(path)
        if (file.exists() && file.length() > 0) {
            // The media store check runs only when requested, and it rejects the file before any
            // decoding.
            if (checkMediaStore && !activity.mediaFileHelper.isInMediaStore(activity, path, false)) {
                return false
            }
            try {
                val options = BitmapFactory.Options()
                // Only the header is read, so the dimensions are filled without decoding pixels.
                // An undecodable file or a swallowed exception both lead to false.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                if (options.outWidth > 0 && options.outHeight > 0) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun filterItemImages(activity: BaseActivity, item: CreateForYouItem): CreateForYouItem? {
        var checkMediaStore = true
        // When isPurchased() is true, the media store check is skipped for every path.
        if (activity.purchaseHelper.isPurchased()) {
            checkMediaStore = false
        }
        val list = item.imagePaths
        val arrayList = ArrayList<String>()
        for (next in list) {
            if (isValidImage(activity, next, checkMediaStore)) {
                arrayList.add(next)
            }
        }
        val size = arrayList.size
        // For example, 5 paths with 2 invalid keep 3 and return a copy, while 3 paths with 1
        // invalid return null.
        if (size < 3) {
            return null
        }
        // The first surviving path becomes the thumbnail, and the original order is kept.
        val thumbnailPath = arrayList.first()
        return item.copy(thumbnailPath = thumbnailPath, imagePaths = arrayList)
    }

    fun indentLines(s: String): String {
        // Every line gets four spaces, empty lines included.
        return s.lineSequence().map { line -> "    " + line }.joinToString("\n")
    }

    fun stripIndent(s: String): String {
        val lines = s.lines()
        val arrayList = ArrayList<String>()
        for (next in lines) {
            if (!next.isBlank()) arrayList.add(next)
        }
        val arrayList2 = ArrayList<Int>(arrayList.size)
        for (next2 in arrayList) {
            // Blank lines are left out of the minimum, so they cannot force it to zero. For
            // example, "  a" and "    b" give a minimum of 2 and become "a" and "  b".
            val i = next2.indexOfFirst { !it.isWhitespace() }
            arrayList2.add(if (i == -1) next2.length else i)
        }
        val minIndent: Int = arrayList2.minOrNull() ?: 0
        val lastIndex = lines.size - 1
        val result = ArrayList<String>()
        for ((index, line) in lines.withIndex()) {
            // Blank first and last lines are dropped.
            val stripped = if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minIndent)
            if (stripped != null) {
                result.add(stripped)
            }
        }
        val builder = StringBuilder(s.length)
        result.joinTo(builder, "\n")
        return builder.toString()
    }

    fun stripMarginPrefix(s: String): String {
        if (!"|".isBlank()) {
            val lines = s.lines()
            val lastIndex = lines.size - 1
            val result = ArrayList<String>()
            for ((index, line) in lines.withIndex()) {
                // As in stripIndent, blank first and last lines are dropped.
                val stripped: String? = if ((index == 0 || index == lastIndex) && line.isBlank()) {
                    null
                } else {
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    // A line whose first non-whitespace character is not | stays unchanged.
                    // Otherwise everything up to and including the | is removed, so "   |x"
                    // becomes "x".
                    val withoutMargin = if (firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)) {
                        null
                    } else {
                        line.substring("|".length + firstNonWhitespace)
                    }
                    withoutMargin ?: line
                }
                if (stripped != null) {
                    result.add(stripped)
                }
            }
            val builder = StringBuilder(s.length)
            result.joinTo(builder, "\n")
            return builder.toString()
        }
        throw IllegalArgumentException("marginPrefix must be non-blank string.")
    }

    /**
     * Suppliers that are already wrapped come back unchanged, so wrappers never nest. All others
     * get the wrapper that matches whether they implement Serializable.
     */
    fun ensureSerializable(supplier: ValueSupplier): ValueSupplier {
        return if (supplier is UnserializableValueWrapper) {
            supplier
        } else if (supplier is SerializableValueWrapper) {
            supplier
        } else if (supplier is Serializable) {
            SerializableValueWrapper(supplier)
        } else UnserializableValueWrapper(supplier)
    }
}
