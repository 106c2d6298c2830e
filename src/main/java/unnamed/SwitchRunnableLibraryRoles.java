/*
 * Runs one deferred library action picked by the opcode, casting the stored target and argument to
 * the types that case expects. The constructor only stores the three values, and run reads them
 * without checks, so a target or argument of the wrong type for its opcode throws
 * ClassCastException. Cases that share state do so through the target object: the media holder's
 * source and flags, the spherical view's texture and surface fields, a notifier's lock and
 * listener list.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The outside libraries' deferred actions that were merged into SwitchRunnable: datatransport's
 * job finish and upload flush, play-services' listener notification, WorkManager's result
 * listeners, media3's seek-map update and spherical view surface swap, and other library
 * internals (a scope registry, a release-after-run wrapper, a token store). They read those
 * libraries' internals, which no served artifact holds under these names. Nothing in the app
 * makes one.
 */
public final class SwitchRunnableLibraryRoles implements Runnable {
    /**
     * Only 2, 11, 12, 13, 14, 18, 21, 23 and 28 do anything; any other opcode makes run a no-op.
     */
    public final byte opcode;
    public final Object target;
    public final Object argument;

    public SwitchRunnableLibraryRoles(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 2:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int schedulerValue = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                break;
            case 11:
                ListenerHolder listenerHolder = (ListenerHolder) target;
                ((Dispatcher) argument).dispatch(listenerHolder.getListener());
                break;
            case 12:
                ResultNotifier resultNotifier = (ResultNotifier) target;
                RequestId uuid = (RequestId) argument;
                // Each listener is told the id with false while the notifier's lock is held, so
                // code that changes the list under the same lock cannot interleave with the loop.
                synchronized (resultNotifier.lock) {
                    Iterator it3 = ((ArrayList) resultNotifier.listeners).iterator();
                    while (it3.hasNext()) {
                        ((ResultListener) it3.next()).onResult(uuid, false);
                    }
                }
                break;
            case 13:
                MediaHolder mediaHolder = (MediaHolder) target;
                SeekableSource source = (SeekableSource) argument;
                // -9223372036854775807L marks an unknown duration
                mediaHolder.source = mediaHolder.headers == null ? source : new UnseekableSource(-9223372036854775807L);
                // The chosen source is wrapped, with the holder, only when the incoming source
                // reports an unknown duration while the holder still has a known one.
                if (source.getDuration() == -9223372036854775807L && mediaHolder.duration != -9223372036854775807L) {
                    mediaHolder.source = new ForwardingSource(mediaHolder, mediaHolder.source);
                }
                mediaHolder.duration = mediaHolder.source.getDuration();
                // For example, lengthKnown false and an unknown incoming duration give live true
                // and dataType 7; any other combination gives false and 1.
                boolean live = !mediaHolder.lengthKnown && source.getDuration() == -9223372036854775807L;
                mediaHolder.live = live;
                mediaHolder.dataType = live ? 7 : 1;
                mediaHolder.listener.onSourceInfoChanged(mediaHolder.duration, source.isAtEnd(), mediaHolder.live);
                // finishPrepare runs only while prepared is false, so later source updates just
                // notify the listener.
                if (!mediaHolder.prepared) {
                    mediaHolder.finishPrepare();
                }
                break;
            case 14:
                ProviderHolder providerHolder = (ProviderHolder) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                try {
                    TransportSettings settings = providerHolder.settings;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    PriorityContext priorityContext = settings.context.withPriority(priority);
                    DeliveryRuntime.getInstance().uploader.upload(priorityContext, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                break;
            case 18:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                int surfaceViewValue = SphericalGLSurfaceView.l;
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.g;
                Surface surface = sphericalGLSurfaceView.h;
                // The old texture and surface are read first, then the fields and every listener's
                // player move to the new surface before the old ones are released, so no player
                // keeps drawing to a released surface.
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = surface2;
                Iterator it4 = sphericalGLSurfaceView.a.iterator();
                while (it4.hasNext()) {
                    ((SurfaceListener) it4.next()).player.setOutputSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    break;
                }
                break;
            case 21:
                ScopeRegistry scopeRegistry = (ScopeRegistry) target;
                ScopeEntry scopeEntry = (ScopeEntry) argument;
                ((EntryProcessor) scopeRegistry.handler).process(scopeEntry, 3);
                break;
            case 23:
                Runnable runnable = (Runnable) target;
                Releaser releaser = (Releaser) argument;
                try {
                    runnable.run();
                } finally {
                    // The releaser runs even when the wrapped runnable throws; the exception still
                    // leaves run afterwards.
                    releaser.release();
                }
                break;
            case 28:
                TokenHolder tokenHolder = (TokenHolder) target;
                List list = (List) argument;
                ((Store) tokenHolder.store).put((String) tokenHolder.key, list);
                break;
        }
    }
}
