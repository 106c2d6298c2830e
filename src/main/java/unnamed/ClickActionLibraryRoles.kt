package unnamed

import com.canhub.cropper.CropImageActivity
import java.io.File
import kotlin.concurrent.withLock

/**
 * The outside libraries' function references that were merged into ClickAction, code kept as it
 * was: the image cropper's choice of image source (its CropImageActivity.openSource, which the
 * served cropper runs itself) and a state registry's apply observer. Nothing in the app makes one.
 */
class ClickActionLibraryRoles(
    arity: Int,
    owner: Any?,
    ownerType: Class<*>,
    name: String,
    type: String,
    flags: Int,
    val id: Byte
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, ownerType, name, type, flags), ClickHandler {
    override fun invoke(arg: Any?): Any? = when (id.toInt()) {
        0 -> {
            val activity = receiver as CropImageActivity
            when ((arg as CropImageActivity.Source).ordinal) {
                0 -> {
                    val file = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                    file.createNewFile()
                    file.deleteOnExit()
                    val uri = com.canhub.cropper.utils.getUriForFile(activity, file)
                    // The Uri is stored on the activity before the launcher starts.
                    activity.e = uri
                    activity.g.launch(uri)
                }
                1 -> activity.f.launch("image/*")
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        else -> {
            arg as Set<*>
            val registry = receiver as StateRegistry
            // Observers are copied under the lock and iterated after it is released.
            val observers = registry.lock.withLock { registry.observers.values.toList() }
            val iterator = observers.iterator()
            if (iterator.hasNext()) {
                iterator.next() as StateObserver
                // any registered observer ends in a NullPointerException here
                throw NullPointerException()
            }
            Unit
        }
    }
}
