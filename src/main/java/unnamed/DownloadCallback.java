/*
 * Receives the outcome of a download through EventSink: flush on success, accept with a
 * ResponseException on failure. Each constructor sets up one kind of job and reuses the same
 * fields for different objects, and both methods pick their branch from mode. Mode 10 is an AI
 * video, 3 or 5 a frame or transition zip, and any other value an image fetched for the
 * render-status worker. In that last case several callbacks share one Counter, one result list and
 * one continuation, and the completion that brings the counter to total finishes the worker and
 * resumes the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import android.content.Context;
import android.util.SparseArray;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AIResultMeta;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

import java.io.File;
import java.util.ArrayList;

public final class DownloadCallback implements EventSink {
    /**
     * Position of this download in its batch, saved into the result record; for frames and
     * transitions it is the item's list position.
     */
    public final int index;
    public final int total;
    public final Object workerRef;
    public final Object resultRef;
    public final Object resultIdRef;
    public final Cloneable urlsRef;
    public final Object sinkRef;
    /**
     * Shared Counter in the worker case; each completion, success or failure, increments it once.
     */
    public Object pendingCount;
    public Object continuation;
    /** 3 for a frame download, 5 for a transition download, 10 for an AI video; 0 for the other constructors. */
    public byte mode;

    public DownloadCallback(int index, int total, byte mode) {
        // Both branches assign the same empty SparseArrays, and mode is not stored, so it stays 0.
        switch (mode) {
            case 2:
                this.index = index;
                this.total = total;
                this.workerRef = new SparseArray();
                this.resultRef = new SparseArray();
                this.resultIdRef = new SparseArray();
                this.urlsRef = new SparseArray();
                this.sinkRef = new SparseArray();
                break;
            default:
                this.index = index;
                this.total = total;
                this.workerRef = new SparseArray();
                this.resultRef = new SparseArray();
                this.resultIdRef = new SparseArray();
                this.urlsRef = new SparseArray();
                this.sinkRef = new SparseArray();
                break;
        }
    }

    /**
     * Worker case: resultRef is where this image is saved, urlsRef the list shared by every
     * callback of the batch, total the batch size, and continuation the coroutine waiting on the
     * whole batch.
     */
    public DownloadCallback(String tag, CheckStatusRenderVideoWorker worker, String path, int index, String resultId, ArrayList urls, MediaFileUtils mediaFileUtils, Counter counter, int total, CancellableContinuation continuation) {
        this.workerRef = worker;
        this.resultRef = path;
        this.index = index;
        this.resultIdRef = resultId;
        this.urlsRef = urls;
        this.sinkRef = mediaFileUtils;
        this.pendingCount = counter;
        this.total = total;
        this.continuation = continuation;
    }

    /** A frame's zip at zipPath, unpacked into frameDir once downloaded. */
    public DownloadCallback(FrameHost frameHost, String zipPath, DownloadDialog dialog, Frame frame, int position, File frameDir, byte mode) {
        this.mode = mode;
        this.workerRef = frameHost;
        this.resultRef = zipPath;
        this.resultIdRef = frameDir.getAbsolutePath();
        this.urlsRef = null;
        this.sinkRef = dialog;
        this.continuation = frame;
        this.index = position;
        this.total = 0;
    }

    /** A transition's zip at zipPath, unpacked into folder once downloaded. */
    public DownloadCallback(TransitionManager manager, String zipPath, File folder, DownloadDialog dialog, int position, Transition transition, byte mode) {
        this.mode = mode;
        this.workerRef = manager;
        this.resultRef = zipPath;
        this.resultIdRef = folder.getAbsolutePath();
        this.urlsRef = null;
        this.sinkRef = dialog;
        this.continuation = transition;
        this.index = position;
        this.total = 0;
    }

    /** An AI video of generation genId, downloaded from url to path in the app's folder. */
    public DownloadCallback(Context context, MediaFileUtils mediaFileUtils, String path, String genId, String url, byte mode) {
        this.mode = mode;
        this.workerRef = context;
        this.sinkRef = mediaFileUtils;
        this.resultRef = path;
        this.resultIdRef = genId;
        this.continuation = url;
        this.urlsRef = null;
        this.index = 0;
        this.total = 0;
    }

    @Override
    public void accept(ResponseException responseException) {
        if (this.mode == 10) {
            // kept to be resumed later, as a download asked for offline is
            PrefsStore prefs = new PrefsStore((Context) this.workerRef);
            prefs.putString("PREFS_PATH_VIDEO_AI_DOWNLOAD", (String) this.continuation);
            prefs.putString("PREFS_GEN_ID_DOWNLOAD", (String) this.resultIdRef);
            return;
        }
        if (this.mode == 3 || this.mode == 5) {
            DownloadDialog dialog = (DownloadDialog) this.sinkRef;
            dialog.dismiss();
            Toast.makeText(dialog.activity, R.string.load_failed_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // Worker case failure: nothing is added to urls, but the failure still counts toward
        // total.
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        CheckStatusRenderVideoWorker worker = (CheckStatusRenderVideoWorker) this.workerRef;
        ArrayList urls = (ArrayList) this.urlsRef;
        if (responseException != null) {
            responseException.getMessage();
        }
        // Example: total 3 with two successes and one failure. The third completion makes the
        // counter 3, and finishWithImages gets the two saved paths. Only if all three fail is urls
        // empty, which logs the failure event and calls failGeneration.
        if (++((Counter) this.pendingCount).value == this.total) {
            if (!urls.isEmpty()) {
                worker.finishWithImages(urls);
            } else {
                Analytics.logEvent("RenderAIScr_Download_Failed");
                worker.failGeneration("DownloadImages all failed", "GENERATION_FAILED");
            }
            // The isActive check stops a cancelled or already resumed continuation from being
            // resumed again.
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void flush() {
        if (this.mode == 10) {
            ((MediaFileUtils) this.sinkRef).scanMediaFile((String) this.resultRef);
            // done: no download is kept for later any more
            new PrefsStore((Context) this.workerRef).putString("PREFS_PATH_VIDEO_AI_DOWNLOAD", "");
            return;
        }
        if (this.mode == 3 || this.mode == 5) {
            // The zip is unpacked next to itself and then deleted; the item is applied only when
            // every entry was written.
            String zipPath = (String) this.resultRef;
            boolean unpacked = MediaFileUtils.unzip(zipPath, (String) this.resultIdRef);
            // The zip is deleted whether or not unzip succeeded, and the dialog is closed before
            // either outcome is shown.
            new File(zipPath).delete();
            DownloadDialog dialog = (DownloadDialog) this.sinkRef;
            dialog.dismiss();
            if (!unpacked) {
                Toast.makeText(dialog.activity, R.string.load_failed_try_again, Toast.LENGTH_SHORT).show();
            } else if (this.mode == 3) {
                ((FrameHost) this.workerRef).onFrameSelected((Frame) this.continuation, true, true);
            } else {
                TransitionManager manager = (TransitionManager) this.workerRef;
                Transition transition = (Transition) this.continuation;
                manager.highlightTransition(transition.getName());
                manager.selectTransition(transition, true);
            }
            return;
        }
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        ResultMetaStore store = ResultMetaStore.INSTANCE;
        CheckStatusRenderVideoWorker worker = (CheckStatusRenderVideoWorker) this.workerRef;
        String path = (String) this.resultRef;
        // Records the saved image with the worker's job id and job index, this callback's index
        // and resultId, and the current time in milliseconds, before its path is added to the
        // shared list.
        store.save(worker.getAppContext(), new AIResultMeta(path, "image", worker.getJobId(), Integer.valueOf(worker.getJobIndex()), false, null, Integer.valueOf(this.index), (String) this.resultIdRef, System.currentTimeMillis()));
        ArrayList urls = (ArrayList) this.urlsRef;
        urls.add(path);
        ((MediaFileUtils) this.sinkRef).scanMediaFile(path);
        // Uses the same completion count as accept, so whichever callback of the batch completes
        // last, whether it succeeded or not, finishes the worker.
        if (++((Counter) this.pendingCount).value == this.total) {
            worker.finishWithImages(urls);
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
