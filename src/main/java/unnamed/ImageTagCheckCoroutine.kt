/*
 * Runs one of three delayed actions, chosen by mode. Modes 0 and 1 wait delayMillis, then animate
 * the preview image and show the preview on a bottom sheet or an activity. Any other mode passes a
 * value to a handler once the owner's lifecycle is resumed.
 */
package unnamed

import androidx.lifecycle.withResumed

import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ImageTagCheckCoroutine(
    private val delayMillis: Long,
    private val target: Any,
    private val tag: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the lifecycle-gated case: mode 2 falls to the else branch, the holder becomes the
     * target and source becomes the tag.
     */
    constructor(holder: ViewModelHolder, source: String, delayMillis: Long) :
        this(delayMillis, holder, source, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        // mode selects which delayed action runs
        when (this.mode) {
            0 -> {
                val fw = target as CreateForYouBottomSheet
                delay(delayMillis)
                // After the delay, this runs only if the request is still current and the preview
                // still carries the tag captured at construction. If the tag was replaced during
                // the delay, nothing runs.
                if (fw.isRequestCurrent(null) && fw.getBinding().previewImage.getTag() == tag) {
                    val imageView = fw.getBinding().previewImage
                    ViewAnimHelper.animate(imageView)
                    SlideshowPreviewHelper.showPreview(fw)
                }
            }
            1 -> {
                val activity = target as CreateForYouDetailsActivity
                delay(delayMillis)
                if (ActivityPreviewHelper.isRequestCurrent(activity, null) && activity.getBinding().previewImage.getTag() == tag) {
                    val imageView2 = activity.getBinding().previewImage
                    ViewAnimHelper.animate(imageView2)
                    ActivityPreviewHelper.showPreview(activity)
                }
            }
            else -> {
                val mn = target as ViewModelHolder
                val savedLifecycle = (mn.owner as LifecycleOwnerHost).lifecycle
                val s = tag as String
                // withResumed suspends until the lifecycle is RESUMED and runs the block there;
                // here delayMillis is passed to handle as a value, not waited on.
                savedLifecycle.withResumed {
                    (mn.handler.value as ResumeHandler).handle(delayMillis, s)
                }
            }
        }
    }
}
