/*
 * Collects activity helpers, exposed to Java under the name UiHelpers. They cover the last element
 * of a stepped progression, system bar and inset setup, and intent builders that route to
 * NewMainActivity or the older screens depending on the "is_new_main" preference. They also handle
 * permission denial and provide file write, parent-directory and move helpers. Permission handling
 * flows from showPermissionDenied to showRejectDialog to openAppSettings. The system bar helpers
 * overlap in the window state they set, so the one called last decides the flags and colours.
 */
@file:JvmName("UiHelpers")

package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.google.common.base.Strings
import com.google.common.io.Closer
import com.google.common.io.FileWriteMode
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity
import com.jalnorex.slideshow.features.library.LibraryActivity
import com.jalnorex.slideshow.features.main.MainActivity
import com.jalnorex.slideshow.features.myslide.MySlideActivity
import com.jalnorex.slideshow.features.new_main.NewMainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Last element reached when stepping from `from` towards `to` by `step`.
fun computeWrappedStep(from: Int, to: Int, step: Int): Int {
    // The result is to minus the distance from from to to, taken modulo step. Example: from 1, to
    // 10, step 4 gives rem 2, diff 1 and base 1, so the result is 9, the last of 1, 5, 9.
    return when {
        step > 0 -> {
            if (from < to) {
                // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted
                // up: -3 % 4 is -3, which is corrected to 1.
                val rem = (to % step).let { if (it < 0) it + step else it }
                val diff = (from % step).let { if (it < 0) it + step else it }
                val base = (rem - diff) % step
                to - (if (base < 0) base + step else base)
            } else {
                // When from is not below to, the range is empty or has a single element, and to is
                // returned unchanged.
                to
            }
        }

        step < 0 -> {
            if (from > to) {
                // Example: from 10, to 1, step -4 gives stepAbs 4, rem 2, base 1 and diff 1, so
                // the result is 2, the last of 10, 6, 2.
                val stepAbs = -step
                val rem = (from % stepAbs).let { if (it < 0) it + stepAbs else it }
                val base = (to % stepAbs).let { if (it < 0) it + stepAbs else it }
                val diff = (rem - base) % stepAbs
                (if (diff < 0) diff + stepAbs else diff) + to
            } else {
                to
            }
        }

        else -> {
            // A zero step has no last element.
            throw IllegalArgumentException("Step is zero.")
        }
    }
}


fun BaseActivity.applyBaseTopMargin(view: AppCompatImageView) {
    // The original top margin is cached in a view tag on the first call. Later calls and the
    // insets listener then add the status bar height to that base, not to an already adjusted
    // margin. For example, base 16 and a status bar of 24 give 40, and a second call gives 40
    // again, not 64.
    val baseTop = view.getTag(R.id.tag_base_top_margin) as? Int ?: run {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        val currentTop = lp?.topMargin ?: 0
        view.setTag(R.id.tag_base_top_margin, currentTop)
        currentTop
    }
    ViewCompat.setOnApplyWindowInsetsListener(view, PlayerInsetsListener(view, baseTop, 0))
    val rootInsets = ViewCompat.getRootWindowInsets(view)
    // Root insets are null until the view is attached; in that case only the listener applies the
    // margin, once insets are dispatched.
    if (rootInsets != null) {
        val statusBars = rootInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        run {
            val top = statusBars.top
            // The layout params must be MarginLayoutParams here, or this cast throws.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = top + baseTop
            view.layoutParams = params
        }
    }
}


fun BaseActivity.setTransparentSystemBars() {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    // Light appearance requests dark bar icons, so they stay readable over the transparent bars.
    controller.isAppearanceLightStatusBars = true
    controller.isAppearanceLightNavigationBars = true
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

fun createMainOrAiStudioIntent(
    activity: Activity,
    prefsManager: PrefsStore,
    filterId: String?
): Intent {
    // With "is_new_main" set, the AI studio opens as tab 1 of NewMainActivity. The category id is
    // added for either target, but only when filterId is non-null.
    val intent = if (prefsManager.getBoolean("is_new_main")) {
        Intent(activity, NewMainActivity::class.java).apply {
            putExtra("EXTRA_OPEN_TAB", 1)
        }
    } else {
        Intent(activity, AIStudioActivity::class.java)
    }
    filterId?.let { intent.putExtra("EXTRA_ID_AI_CATEGORY", it) }
    return intent
}

fun getMainActivityClass(prefsManager: PrefsStore): Class<*> {
    return if (prefsManager.getBoolean("is_new_main")) {
        NewMainActivity::class.java
    } else {
        MainActivity::class.java
    }
}

fun createMySlideIntent(activity: Activity, prefsManager: PrefsStore): Intent {
    // Uses the same preference switch as above, with My Slide opened as tab 2 of NewMainActivity.
    return if (prefsManager.getBoolean("is_new_main")) {
        Intent(activity, NewMainActivity::class.java).apply {
            putExtra("EXTRA_OPEN_TAB", 2)
        }
    } else {
        Intent(activity, MySlideActivity::class.java)
    }
}


fun BaseActivity.setFullscreenImmersive() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
    // The LAYOUT_* flags draw content behind the bars. IMMERSIVE_STICKY with HIDE_NAVIGATION keeps
    // navigation hidden until a swipe shows it for a while.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    val attributes = window.attributes
    // FLAG_TRANSLUCENT_STATUS is cleared because the window's status bar colour has no effect
    // while that flag is set.
    attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    window.attributes = attributes
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

fun createLibraryIntent(context: Context): Intent {
    return Intent(context, LibraryActivity::class.java)
        .putExtra("EXTRA_ALLOW_COLLECTION_ROW", true)
}


fun FragmentActivity.setupEdgeToEdge(view: View) {
    // The listener gets the systemBars inset type, while setupEdgeToEdgeLight below passes
    // statusBars. Both hide navigation until it is swiped in.
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsLambda(WindowInsetsCompat.Type.systemBars()))
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}


fun putCreateForYouItems(intent: Intent, list: List<Parcelable>?, isLoading: Boolean) {
    // Nothing is added for a null or empty list. The loading flag is written only with a non-empty
    // list, and only when isLoading is true.
    if (list != null && list.isNotEmpty()) {
        intent.putParcelableArrayListExtra("EXTRA_CREATE_FOR_YOU_ITEMS", ArrayList(list))
        if (isLoading) {
            intent.putExtra("EXTRA_CREATE_FOR_YOU_LOADING", true)
        }
    }
}



fun BaseActivity.setupEdgeToEdgeLight(view: View) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsLambda(WindowInsetsCompat.Type.statusBars()))
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}


fun BaseActivity.isNightMode(): Boolean {
    // isNightModeActive exists from API 30; older versions read the night bits of uiMode instead.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        resources.configuration.isNightModeActive
    } else {
        (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}


fun Activity.showRejectDialog() {
    // Skips the dialog for a finishing or destroyed activity, which can no longer show it.
    if (!isFinishing && !isDestroyed) {
        AppDialog(this, ClickHandler { openAppSettings(this) }).show()
    }
}

fun showPermissionDenied(activity: FragmentActivity, permissions: Array<String>) {
    val message = activity.getString(R.string.permission_reject)
    for (perm in permissions) {
        // A toast is shown as soon as any permission can still show a rationale. Only when none
        // can is the dialog shown, which leads to the app settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            return
        }
    }
    activity.showRejectDialog()
}

fun FragmentActivity.popFragmentBackStack() {
    if (!isFinishing && !isDestroyed) {
        val fragmentManager = supportFragmentManager
        fragmentManager.popBackStack()
    }
}

fun cancelNotification(host: FragmentActivity, notifId: Int) {
    (host.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .cancel(notifId)
}



@kotlin.Throws(IOException::class)
fun File.writeBytes(array: ByteArray) {
    // Overwrites the file, and use closes the stream even when write throws.
    this.outputStream().use { it.write(array) }
}


@kotlin.Throws(IOException::class)
fun File.ensureParentDirectory() {
    // canonicalFile resolves relative paths, so a bare file name still finds its real parent. The
    // result of mkdirs is not checked, but isDirectory is, so a directory that already exists
    // passes.
    val parent = canonicalFile.parentFile
    if (parent != null) {
        parent.mkdirs()
        if (!parent.isDirectory) {
            throw IOException("Unable to create parent directories of $this")
        }
    }
}



// Moves the file by renaming it, or by copying and deleting the source when renaming fails.
fun File.copyFile(to: File) {
    // With no write modes given, APPEND is absent, so the destination is truncated rather than
    // appended to.
    val options = arrayOfNulls<FileWriteMode>(0)
    val EMPTY_OPTIONS = ListOf.copyOf(options)

    if (this == to) {
        throw IllegalArgumentException(
            Strings.lenientFormat("Source %s and destination %s must be different", this, to)
        )
    }

    // Renaming is tried first. The copy path runs only when renameTo fails, for example when
    // moving across file systems.
    if (!this.renameTo(to)) {
        if (this == to) {
            throw IllegalArgumentException(
                Strings.lenientFormat("Source %s and destination %s must be different", this, to)
            )
        }
        val append = FileWriteMode.APPEND in EMPTY_OPTIONS
        val closer = Closer.create()
        try {
            val input = closer.register(this.inputStream())
            val output = closer.register(FileOutputStream(to, append))
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            val buffer = ByteArray(8192)
            var bytesRead = input.read(buffer)
            while (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
        } catch (e: Throwable) {
            // Closer.rethrow records the failure, so close can attach any close errors as
            // suppressed ones, and the original error is what propagates.
            try {
                throw closer.rethrow(e)
            } finally {
                closer.close()
            }
        }
        closer.close()
        // If the source cannot be deleted, the copy is deleted again and the error names the
        // source. If the copy cannot be deleted either, the error names the destination instead.
        if (!this.delete()) {
            if (!to.delete()) {
                throw IOException("Unable to delete $to")
            }
            throw IOException("Unable to delete $this")
        }
    }
}

/** Opens the system settings page of this app, where a permanently denied permission can be granted. */
fun openAppSettings(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}
