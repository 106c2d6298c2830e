/*
 * Runs one deferred action, picked by tag, against a single target held as Object. run casts the
 * target to the type that tag expects, so a tag paired with a target of another type fails with
 * ClassCastException. Most cases change only the target's own fields, lists or listeners. The
 * queue and resource cases lock objects taken from the target, so their reads and writes stay
 * consistent with any code that locks the same objects. A tag that matches no case goes to the
 * default branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.obrinex.libads.base.BaseAdGlobal;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/**
 * The outside libraries' deferred actions that were merged into DelayedActionRunnable: a Google
 * ads binder call, media3 PlayerControlView and SphericalGLSurfaceView privates, the process
 * lifecycle's pause and stop, the Firebase Messaging topic queue and bind timeout, material
 * SideSheetBehavior and TextInputLayout privates, Crashlytics' custom keys upload, and the maker's
 * ad library's Pangle start. Nothing in the app makes one.
 */
public final class DelayedActionRunnableLibraryRoles implements Runnable {
    /**
     * Chooses the branch in run. Any value without its own case, such as 1 or 2, goes to the
     * default branch, which expects a ScopeRegistry target.
     */
    public final byte tag;
    public final Object target;

    public DelayedActionRunnableLibraryRoles(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.tag;
        // Stays null unless case 24 finds marked entries; a null map at the end of that case means
        // nothing is uploaded.
        Map map = null;
        Object obj = this.target;
        switch (b) {
            case 3:
                BaseAdGlobal adGlobalHolder = (AdGlobalHolder) obj;
                // Pangle initialisation starts only while the holder's job is still active; a
                // finished or cancelled job turns this run into a no-op.
                if (((Job) adGlobalHolder.getJob()).isActive()) {
                    adGlobalHolder.initializePangSDKAd(new PangInitTask(adGlobalHolder, null, (byte) 4));
                    return;
                }
                return;
            case 0:
                ((FlagSetter) obj).setFlag(true);
                return;
            case 10:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                float[] fArr = PlayerControlView.y0;
                playerControlView.n();
                return;
            case 12:
                LifecycleTracker lifecycleTracker = (LifecycleTracker) obj;
                androidx.lifecycle.a aVar = lifecycleTracker.registry;
                // paused is set before ON_PAUSE goes to the registry, and the stop check below
                // reads it. So ON_STOP is sent only after a pause in this same run or an earlier
                // one. For example, resumedCount 0 and startedCount 1 sends only ON_PAUSE and
                // leaves stopped false.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.paused = true;
                    aVar.e(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.paused) {
                    aVar.e(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopped = true;
                    return;
                }
                return;
            case 18:
                PreferenceTokenLoader preferenceTokenLoader = (PreferenceTokenLoader) obj;
                // The deque's monitor is held while it is turned into text and written. Code that
                // locks the same deque therefore cannot change it halfway through the snapshot.
                synchronized (((ArrayDeque) preferenceTokenLoader.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceTokenLoader.prefs).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = ((ArrayDeque) preferenceTokenLoader.queue).iterator();
                    // Every entry is followed by a comma, so entries a and b are stored as "a,b,".
                    while (it2.hasNext()) {
                        sb.append((String) it2.next());
                        sb.append(",");
                    }
                    // commit writes synchronously on the thread running this task, unlike apply.
                    editor.putString("topic_operation_queue", sb.toString()).commit();
                }
                return;
            case 19:
                SideSheetSettler sideSheetSettler = (SideSheetSettler) obj;
                // The flag is cleared on every run, before either branch is chosen.
                sideSheetSettler.isSettling = false;
                SideSheetBehavior sideSheetBehavior = sideSheetSettler.behavior;
                // While the drag helper's g() returns true, settling goes on toward the same
                // targetState. Otherwise the target state is applied only if the sheet is still in
                // state 2.
                if (sideSheetBehavior.viewDragHelper != null && sideSheetBehavior.viewDragHelper.g()) {
                    sideSheetSettler.settleTo(sideSheetSettler.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(sideSheetSettler.targetState);
                        return;
                    }
                    return;
                }
            case 20:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                int i = SphericalGLSurfaceView.l;
                // The players' video surfaces are cleared before the texture and surface are
                // released, so no controller's player is left holding a released surface.
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    Iterator it3 = ((CopyOnWriteArrayList) sphericalGLSurfaceView.a).iterator();
                    while (it3.hasNext()) {
                        ((Controller) it3.next()).player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later run finds them null and
                // releases nothing twice.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 22:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                int[][] iArr = TextInputLayout.C0;
                textInputLayout.d.requestLayout();
                return;
            case 24:
                Resource resource = (Resource) obj;
                ((AtomicReference) resource.pendingRef).set(null);
                synchronized (resource) {
                    // Only when the mark is set are the entries copied, under the map's own lock,
                    // into an unmodifiable snapshot. The mark is then cleared while the same
                    // reference is kept. A second run with no new mark therefore uploads nothing.
                    if (((AtomicMarkableReference) resource.markedEntries).isMarked()) {
                        EntryMap entryMap = (EntryMap) ((AtomicMarkableReference) resource.markedEntries).getReference();
                        synchronized (entryMap) {
                            map = Collections.unmodifiableMap(new HashMap<>(entryMap.values));
                        }
                        AtomicMarkableReference markedEntries = (AtomicMarkableReference) resource.markedEntries;
                        markedEntries.set((EntryMap) markedEntries.getReference(), false);
                    }
                }
                // The upload runs after both locks have been released, with the snapshot taken
                // above.
                if (map != null) {
                    UploadTarget uploadTarget = (UploadTarget) resource.target;
                    ((UploadClient) uploadTarget.client).upload((String) uploadTarget.key, map, resource.options);
                    return;
                }
                return;
            case 28:
                ActionResult actionResult = (ActionResult) obj;
                actionResult.intent.getAction();
                // Completes the waiting task with a null result.
                actionResult.completion.trySetResult(null);
                return;
            default:
                ScopeRegistry scopeRegistry = (ScopeRegistry) obj;
                ((ScopeDispatcher) scopeRegistry.dispatcher).dispatch(new ScopeTask(scopeRegistry, (byte) 5));
                return;
        }
    }
}
