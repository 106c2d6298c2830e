/*
 * Provides two suspend helpers for activities. One walks up from each given file to a folder, has
 * MusicScanner collect folders from there, and hands the list to BackgroundTask on the main
 * dispatcher. The other waits briefly and then loads theme bitmaps, but only if its request is
 * still the latest.
 */
package unnamed

import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class BackgroundMediaCoroutine(
) {
    suspend fun scanDeviceFiles(folders: ArrayList<Any>, files: Array<File?>, activity: DeviceMusicActivity) {
        // The list starts with the element 0 ahead of anything the scanner adds.
        folders.add(0)
        for (file in files) {
            if (file != null) {
                var file: File = file
                // Climb up to four levels towards the root, stopping at the top
                var i = 0
                while (i < 4) {
                    // At the root parentFile is null, so the file stays put. Example: /a/b/c.mp3
                    // becomes /a/b, /a, / and then stays /.
                    file = file.parentFile ?: file
                    i++
                }
                MusicScanner.scanFolder(activity, activity, file, folders)
            }
        }
        runMergedBody(Dispatchers.Main, BackgroundTask(activity, folders, null, 5))
    }

    suspend fun waitAndLoadThemes(
        activity: EditActivity,
        langRequestId: Int,
        themeManager: ThemeManager,
        themes: FilterItem,
        selectedTheme: Int,
        lang: String
    ) {
        // The wait lets a newer request replace themeManager.requestId; a superseded call then
        // does nothing, so only the latest language request loads bitmaps.
        delay(120L)
        if (activity.isActive()
            && langRequestId == themeManager.requestId
        ) {
            themeManager.loadThemeBitmaps(themes, selectedTheme, lang, langRequestId)
        }
    }
}
