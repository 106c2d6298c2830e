package unnamed

import com.jalnorex.slideshow.features.edit.EditActivity

// Waits up to 40 times 50 ms for the position to become ready, then seeks to it.
suspend fun pollEditActivity(activity: EditActivity, timeUs: Int) {
    repeat(40) {
        DelayHelper.delay(50L)
        val prefetcher = activity.editorState.prefetcher
        // A missing prefetcher counts as ready. After 40 misses it returns without seeking.
        val readyIndex = prefetcher?.getReadyIndex(timeUs) ?: timeUs
        if (readyIndex >= timeUs) {
            activity.timelineController.seekTo(timeUs)
            return
        }
    }
}
