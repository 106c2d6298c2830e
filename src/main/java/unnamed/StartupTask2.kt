/*
 * Runs one of two delayed startup jobs for the start screen, chosen by mode. Mode 0 waits 800 ms,
 * starts the Mobile Ads SDK and logs when initialization completes. Any other mode waits 500 ms
 * and deletes the leftover preview video, the preview music file and the sample_ai folder from
 * internal storage.
 */
package unnamed

import com.google.android.gms.ads.MobileAds
import com.jalnorex.slideshow.features.splash.StartActivity
import java.io.File
import kotlinx.coroutines.delay

class StartupTask2(private val activity: StartActivity, private val mode: Byte) {

                 suspend fun run() {
        when(mode) {
            0.toByte() -> {
                delay(800L)

                // Starts the Mobile Ads SDK and logs once it reports completion
                MobileAds.initialize(activity) {
                    Analytics.log("initDone")
                }
            }
            else -> {
                delay(500L)
                val fileHelper = activity.fileManager()
                val path1 = fileHelper.context.filesDir.absolutePath
                val file1 = File(path1 + "/slideShow_preview.mp4")
                // Each file is checked before it is deleted, so a missing file is skipped. Only
                // the folder removal is wrapped in try, and its exceptions are printed instead of
                // thrown.
                if (file1.exists()) {
                    file1.delete()
                }
                val file2 = File(fileHelper.context.filesDir.absolutePath + "/ss_preview_music.mp4")
                if (file2.exists()) {
                    file2.delete()
                }
                try {
                    val file = File(activity.filesDir, "sample_ai")
                    if (file.exists()) {
                        file.deleteRecursively()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
