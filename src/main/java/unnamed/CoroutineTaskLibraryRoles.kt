/*
 * Runs one of four suspending bodies, picked by kind, as a two-argument SuspendLambda with one
 * suspension point each. The boolean label records whether that point has been passed. The first
 * invokeSuspend call checks the incoming result, sets label and starts the suspending call with
 * this object as its continuation, returning COROUTINE_SUSPENDED if the call parks. The resumed
 * call finds label set and takes the call's value, or its exception, from result. create builds a
 * fresh CoroutineTask of the same kind around the target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

// The outside libraries' bodies that were merged into CoroutineTask, moved here verbatim:
// androidx.work's CoroutineWorker start (kind 0), the ads measurement API's status call (kind 6),
// a flow collection into guava's field-updater helper (kind 10) and Firebase Crashlytics' session
// subscriber update (kind 11). Nothing in the app makes them; this file stays out of the build.

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.RelativeLayout
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import com.obrinex.core.image_analysis.worker.PortraitScannerWorker
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity
import com.jalnorex.slideshow.features.theme.ThemeActivity
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The type of target depends on kind: a CoroutineWorker for 0, a VideoSourceLoader for 6, a
 * DispatcherHolder for 10, and a String used as the session id for 11.
 */
class CoroutineTaskLibraryRoles(val target: Any, completion: Continuation<Any?>?, val kind: Byte) :
    SuspendLambda(2, completion) {
    var label = false

    /**
     * Any kind other than 0, 6, 10 or 11 throws IllegalStateException, and a target of the wrong
     * type for its kind throws ClassCastException at the cast.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                CoroutineTask(target as CoroutineWorker, completion as Continuation<Any?>?, 0.toByte())
            }

            6 -> {
                CoroutineTask(target as VideoSourceLoader, completion as Continuation<Any?>?, 6.toByte())
            }

            10 -> {
                CoroutineTask(target as DispatcherHolder, completion as Continuation<Any?>?, 10.toByte())
            }

            11 -> {
                CoroutineTask(target as String, completion as Continuation<Any?>?, 11.toByte())
            }

            else -> throw IllegalStateException()
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val worker = target as CoroutineWorker
                if (!label) {
                    // A failure delivered before the body starts is rethrown here, outside the try
                    // below, so it is not stored in the worker's future.
                    result.getOrThrow()
                }
                // After this point every outcome ends in the future: the result through set, and
                // any Throwable through setException. That includes cancellation, a failure that
                // resumption delivers through getOrThrow, and a doWork value that is not a
                // ListenableWorker.Result.
                try {
                    val workResult: Any? = if (label) {
                        result.getOrThrow()
                    } else {
                        label = true
                        val outcome = suspend { worker.doWork() }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTaskLibraryRoles)
                        if (outcome === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        outcome
                    }
                    worker.future.set(workResult as ListenableWorker.Result)
                } catch (e: Throwable) {
                    worker.future.setException(e)
                }
            }

            6 -> {
                if (label) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val source = (target as VideoSourceLoader).source
                label = true
                // Unlike the other kinds, this body hands back load's own value, either here or
                // from the resumed branch above, so the caller gets the loaded result rather than
                // Unit.
                return suspend { source.load() }.startCoroutineUninterceptedOrReturn(this@CoroutineTaskLibraryRoles)
            }

            10 -> {
                // On resumption this rethrows any failure of the collection; with label already
                // set, a collection that succeeded falls through to return Unit.
                result.getOrThrow()
                if (!label) {
                    val flow = (target as DispatcherHolder).flow
                    val collector = ReferenceFieldHelper(
                        (target as DispatcherHolder),
                        2
                    )
                    label = true
                    if (suspend { flow.collect(collector) }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTaskLibraryRoles) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
            }

            11 -> {
                val subscribers: Any? = if (label) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = true
                    val outcome = suspend { LanguageStore.load() }
                        .startCoroutineUninterceptedOrReturn(this@CoroutineTaskLibraryRoles)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                    outcome
                }
                val subscriberList = (subscribers as Map<*, *>).values
                val sessionId = target as String
                for (element in subscriberList) {
                    val markerFile = element as MarkerFile
                    val details = SessionDetails(sessionId)
                    Objects.toString(details)
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val store = markerFile.sessionStore
                    // Locking each store makes the compare and record of lastSessionId one step
                    // per store. Example: with lastSessionId "a", sessionId "b" and current
                    // session "s1", an empty file "aqs.b" is created for session s1 and
                    // lastSessionId becomes "b". A later call with "b" changes nothing.
                    synchronized(store) {
                        if (!Objects.equals(store.lastSessionId, sessionId)) {
                            val fileStore = store.fileStore as FileStore
                            val currentSessionId = store.sessionId as String?
                            if (currentSessionId != null) {
                                try {
                                    fileStore.getSessionFile(currentSessionId, "aqs.$sessionId").createNewFile()
                                } catch (e: IOException) {
                                    // a missing marker file is tolerated
                                }
                            }
                            // The id is recorded even when there is no current session or the file
                            // could not be made, so the same id is not tried again.
                            store.lastSessionId = sessionId
                        }
                    }
                    MonitoringSource.CRASHLYTICS.toString()
                }
            }

        }
        return Unit
    }
}
