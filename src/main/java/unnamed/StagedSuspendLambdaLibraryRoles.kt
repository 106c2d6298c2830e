/*
 * Binds the app to the sessions lifecycle service, but only when some subscriber collects data and
 * the settings allow sessions. It builds a client whose connection is used for the bind, and puts
 * a Messenger around a handler for the service's replies into the intent. Afterwards it publishes
 * the client to SessionsActivityCallbacks and registers a lifecycle listener on the app.
 */
package unnamed

// Firebase Sessions' own service binding that was merged into StagedSuspendLambda, moved here
// verbatim; nothing in the app makes it. This file stays out of the build.

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.firebase.sessions.SessionLifecycleService
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity
import com.jalnorex.slideshow.retrofit.data.AIStudioItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal suspend fun startMessengerBinding(
    controller: SessionsController,
    backgroundContext: CoroutineContext,
    serviceBinder: SessionServiceBinder
) {
    val subscribers = SubscriberRegistry.getRegisteredSubscribers()
    // An empty registry, or one where no subscriber has data collection enabled, returns before
    // anything is bound.
    if (subscribers.values.none { it.subscriber.isDataCollectionEnabled() }) {
        return
    }
    val settings = controller.settings
    // Settings are updated before they are read, so the check below sees the refreshed values.
    settings.updateSettings()
    // A local override wins over the remote value; when neither is set, sessions count as enabled.
    val sessionsEnabled =
        settings.localOverrides.sessionEnabled ?: settings.remoteSettings.sessionEnabled ?: true
    if (!sessionsEnabled) {
        return
    }
    val boundApp = SessionClient(backgroundContext)
    val messenger = Messenger(ClientUpdateHandler(backgroundContext))
    val appServiceConnection = boundApp.serviceConnection
    val app = (serviceBinder as SessionServiceBinderImpl).app
    app.checkNotDeleted()
    val targetContext = app.context.applicationContext
    val bindIntent = Intent(targetContext, SessionLifecycleService::class.java).apply {
        // The action is the current process id as text, such as "12345".
        action =
            Process.myPid()
                .toString()
        putExtra(
            "ClientCallbackMessenger",
            messenger
        )
        setPackage(targetContext.packageName)
    }
    // A SecurityException from bindService is treated the same as bindService returning false.
    val bound = try {
        targetContext.bindService(
            bindIntent,
            appServiceConnection,
            Context.BIND_IMPORTANT or Context.BIND_AUTO_CREATE
        )
    } catch (e: SecurityException) {
        false
    }
    // After a failed bind the connection is still unbound; the IllegalArgumentException Android
    // throws for a connection it doesn't hold is swallowed.
    if (!bound) {
        try {
            targetContext.unbindService(appServiceConnection)
        } catch (e: IllegalArgumentException) { /* ignore */
        }
    }
    // The client is published whether or not the bind succeeded.
    SessionsActivityCallbacks.client = boundApp

    // Deliver a foreground event that arrived before the client was set
    if (SessionsActivityCallbacks.hasPendingForeground) {
        // The flag is cleared before sending, so the held foreground event is sent once.
        SessionsActivityCallbacks.hasPendingForeground = false
        boundApp.sendLifecycleEvent(1)
    }
    val firebaseApp = controller.app
    // The listener is added only after checking that the app has not been deleted.
    val listener = AppLifecycleListener(16)
    firebaseApp.checkNotDeleted()
    firebaseApp.lifecycleListeners.add(listener)
}
